/*
 * Wraps the given array without copying it, so later writes through bytes show in byteAt.
 */
package unnamed;

public final class ByteArray {
    public final byte[] bytes;

    private ByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArray of(byte[] bytes) {
        return new ByteArray(bytes);
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}

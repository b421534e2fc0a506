/*
 * Holds one shared zero-length byte array, which ParsableBuffer starts with as its data.
 */
package unnamed;

public final class Padding {
    public static final byte[] EMPTY_BYTES = new byte[0];
}

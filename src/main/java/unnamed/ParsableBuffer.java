/*
 * Keeps a byte array, a read position and a limit. setData swaps in new data and rewinds to 0, and
 * each read advances position by the number of bytes it consumed.
 */
package unnamed;

/**
 * Reads big-endian values from data[position, limit).
 */
public class ParsableBuffer {
    public byte[] data = Padding.EMPTY_BYTES;
    public int position;
    public int limit;

    public void setData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        // Bytes 0x01 0x02 0x03 give 0x010203 = 66051; masking with 0xFF stops bytes above 0x7F
        // from sign-extending.
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | data[position + 2] & 0xFF;
        position += 3;
        return value;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // Each pass shifts the earlier bytes up by 8 and ORs in the next, so the first byte
            // read ends up most significant.
            value = value << 8 | data[position++] & 0xFF;
        }
        return value;
    }
}

/*
 * Every operation takes its byte source explicitly; copyRange is given start and end indexes.
 */
package unnamed;

/**
 * Reads bytes through a key, one byte or a range at a time.
 */
public interface Copyable {
    Copyable copy();

    ByteArray copyRange(ByteArray bytes, int from, int to);

    byte readKeyedByte(ByteArray bytes, int index);
}

/*
 * An immutable seek outcome. NOT_FOUND is the shared type -3 result, with the same unset timestamp
 * value that TsUtil returns and an offset of -1.
 */
package unnamed;

/**
 * type 0: seek to offset; -1: the target lies before the range read (timestamp is the first one
 * found); -2: it lies after (timestamp is the last one, offset where reading stopped); -3: none found.
 */
public final class SeekResult {
    public static final SeekResult NOT_FOUND = new SeekResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestamp;
    public final long offset;

    public SeekResult(int type, long timestamp, long offset) {
        this.type = type;
        this.timestamp = timestamp;
        this.offset = offset;
    }
}

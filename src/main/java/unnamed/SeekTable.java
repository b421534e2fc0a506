/*
 * Parallel arrays that pair sample numbers with byte offsets index for index, plus a byte kind;
 * the arrays are stored as given, not copied.
 */
package unnamed;

/**
 * Seek points: sampleNumbers[i] starts at byte offsets[i].
 */
public final class SeekTable {
    public final byte kind;
    public final long[] sampleNumbers;
    public final long[] offsets;

    public SeekTable(long[] sampleNumbers, long[] offsets, byte kind) {
        this.kind = kind;
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}

package unnamed;

/**
 * Handed in by the library's caller: the keystream, 8 bytes per block.
 */
public interface KeyStream {
    /**
     * Writes the 8 bytes of block index into block.
     */
    void fillBlock(byte[] block, int index);
}

/*
 * Extracts the program clock reference from one transport stream packet held in a ParsableBytes
 * array.
 */
package unnamed;

public final class TsUtil {
    /**
     * The 33-bit PCR base (90 kHz) of the 188-byte MPEG-TS packet at start, or the unset value
     * when the packet has a transport error, another PID, or no PCR in its adaptation field.
     */
    public static long readPcr(ParsableBytes buffer, int start, int pcrPid) {
        byte[] d = buffer.data;
        // The PID is the low 5 bits of byte 1 followed by all 8 bits of byte 2, 13 bits in total.
        int pid = (d[start + 1] & 0x1F) << 8 | d[start + 2] & 0xFF;
        // Adaptation field present (0x20), at least 7 bytes long, with its PCR flag (0x10) set.
        if ((d[start + 1] & 0x80) != 0 || pid != pcrPid || (d[start + 3] & 0x20) == 0
                || (d[start + 4] & 0xFF) < 7 || (d[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        // The base spans bytes 6 to 9 and the top bit of byte 10: 8 + 8 + 8 + 8 + 1 = 33 bits.
        return (d[start + 6] & 0xFFL) << 25 | (d[start + 7] & 0xFFL) << 17 | (d[start + 8] & 0xFFL) << 9
                | (d[start + 9] & 0xFFL) << 1 | (d[start + 10] & 0xFF) >> 7;
    }
}

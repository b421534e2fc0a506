/*
 * Scales 90 kHz ticks to microseconds: 90000 ticks give 1000000.
 */
package unnamed;

public final class TimestampAdjuster {
    /**
     * Turns a 90 kHz timestamp into microseconds.
     */
    public long adjustTimestamp(long timestamp90kHz) {
        return timestamp90kHz * 100 / 9;
    }
}

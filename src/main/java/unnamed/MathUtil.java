/*
 * Computes a grown array capacity from an old capacity and a required minimum.
 */
package unnamed;

public class MathUtil {
    /**
     * Grows by half plus one; when that is still short of minCapacity, the next power of two at or
     * above it. Past Integer.MAX_VALUE it stays at Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            // For example, old 4 and minimum 20 give 4 + 2 + 1 = 7, which is short, so
            // highestOneBit(19) = 16 is shifted to 32.
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}

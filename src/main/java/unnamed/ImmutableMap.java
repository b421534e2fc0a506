/*
 * Base of read-only maps; the static create builds an ArrayBackedMap in one pass, keeping a
 * key-to-pair-number index beside the compacted pair array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * A map that cannot be changed after it is built.
 */
public abstract class ImmutableMap extends AbstractMap<Object, Object> {
    @Override
    public abstract EntrySet entrySet();

    /**
     * Builds a map from the first size pairs of keysAndValues (key at 2n, value at 2n + 1), in their
     * order. A repeated key keeps its first place and takes the later value; the first such
     * repeat is left in builder.holder, for build(true)/buildOrThrow(true) to throw.
     */
    public static ArrayBackedMap create(int size, Object[] keysAndValues, WorkerHolder builder) {
        // Sized for the case of no repeats; with repeats only the first count pairs are filled and
        // the tail stays null.
        Object[] pairs = new Object[size * 2];
        HashMap<Object, Integer> index = new HashMap<>();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[i * 2];
            Object value = keysAndValues[i * 2 + 1];
            // putIfAbsent tests and records the key in one lookup, returning the earlier pair
            // number when the key repeats.
            Integer at = index.putIfAbsent(key, count);
            if (at == null) {
                pairs[count * 2] = key;
                pairs[count * 2 + 1] = value;
                count++;
            } else {
                if (builder.holder == null) {
                    // Only the first repeat is recorded: keys a, b, a with values 1, 2, 3 leave
                    // pairs a=3, b=2, count 2, and a holder for a with 1 and 3.
                    builder.holder = new ErrorHolder(key, pairs[at * 2 + 1], value);
                }
                pairs[at * 2 + 1] = value;
            }
        }
        return new ArrayBackedMap(pairs, count, index);
    }
}

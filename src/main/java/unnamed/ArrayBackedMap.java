/*
 * Read-only map built by ImmutableMap.create: a lookup goes through the index to a pair number,
 * and keys and values are read from the flat array.
 */
package unnamed;

import java.util.Map;

/**
 * Pairs sit flat in one array; index maps each key to its pair number.
 */
public final class ArrayBackedMap extends ImmutableMap {
    private final Object[] pairs;
    private final int count;
    private final Map<Object, Integer> index;

    ArrayBackedMap(Object[] pairs, int count, Map<Object, Integer> index) {
        this.pairs = pairs;
        this.count = count;
        this.index = index;
    }

    @Override
    public Object get(Object key) {
        Integer at = index.get(key);
        // Pair n keeps its value at slot 2n + 1, so pair 2 is read from slot 5; a key absent from
        // the index gives null.
        return at == null ? null : pairs[at * 2 + 1];
    }

    @Override
    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    @Override
    public EntrySet entrySet() {
        // A new entry view on each call, bounded by count so unfilled tail slots of the array are
        // never visited.
        return new MapEntriesBase(pairs, count);
    }
}

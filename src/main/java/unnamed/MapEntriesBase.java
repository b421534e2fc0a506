/*
 * Exposes count key/value pairs stored in one flat array as a Set of map entries. Each iteration,
 * through entryIterator or iterator, builds a new BaseIterator over the same shared array and
 * count, and size reports count without scanning the array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entries of a flat key/value array, in array order.
 */
public final class MapEntriesBase extends AbstractSet<Map.Entry<Object, Object>> implements EntrySet {
    public final int count;
    private final Object[] pairs;

    MapEntriesBase(Object[] pairs, int count) {
        this.pairs = pairs;
        this.count = count;
    }

    public EntryIterator entryIterator() {
        return new BaseIterator(pairs, count);
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new BaseIterator(pairs, count);
    }

    @Override
    public int size() {
        return count;
    }
}

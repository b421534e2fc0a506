/*
 * Walks the first count pairs of a flat key-value array in order, yielding each pair as a new
 * immutable entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class BaseIterator implements Iterator<Map.Entry<Object, Object>>, EntryIterator {
    private final Object[] pairs;
    private final int count;
    private int next;

    BaseIterator(Object[] pairs, int count) {
        this.pairs = pairs;
        this.count = count;
    }

    @Override
    public boolean hasNext() {
        return next < count;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // Past the last pair, next() throws rather than reading slots beyond count.
        if (next >= count) {
            throw new NoSuchElementException();
        }
        // Pair n's key is at slot 2n and its value right after; with next at 1 the entry comes
        // from slots 2 and 3.
        int at = next++ * 2;
        return new AbstractMap.SimpleImmutableEntry<>(pairs[at], pairs[at + 1]);
    }
}

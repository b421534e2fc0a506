/*
 * Gives a size hint: a Collection reports its exact size and anything else the caller's guess, so
 * a 3-element list gives 3 whatever the default.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of a Collection, else the given guess for an Iterable of unknown size.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}

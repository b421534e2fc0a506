/*
 * Records a key and its two clashing values. asException formats them without throwing, so the
 * caller decides when to throw.
 */
package unnamed;

/**
 * A duplicate key met while building a map, kept until a checked build throws it.
 */
public class PendingError {
    private final Object key;
    private final Object first;
    private final Object second;

    PendingError(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    public IllegalArgumentException asException() {
        // For example, key a with 1 and then 2 gives "Multiple entries with same key: a=1 and
        // a=2".
        return new IllegalArgumentException(
                "Multiple entries with same key: " + key + "=" + first + " and " + key + "=" + second);
    }
}

/*
 * Two maps keyed by ValueKey split repeated from single keys; REPEATED and SINGLE are plain
 * Objects, equal only to themselves.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keys split by whether they repeat, each mapped to the marker of its group.
 */
public final class KeyedValues {
    public static final Object REPEATED = new Object();
    public static final Object SINGLE = new Object();
    public ValueMarker defaultMarker;
    public final HashMap<ValueKey, Object> repeatedValues = new HashMap<>();
    public final HashMap<ValueKey, Object> singleValues = new HashMap<>();
}

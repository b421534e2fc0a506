/*
 * Equality that tolerates nulls through Objects.equals, and an entry check that tests the key
 * before the value, so an entry with both null reports the null key.
 */
package unnamed;

import java.util.Objects;

public final class Descriptors {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}

/*
 * Every method always throws: IllegalArgumentException for bad arguments, and
 * IllegalStateException for bad state or missing properties.
 */
package unnamed;

/**
 * Throws the exception that each kind of failed requirement calls for.
 */
public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithValue(Object value, String message) {
        // The value is appended after the message, so "bad: " with 7 gives "bad: 7".
        throw new IllegalArgumentException(message + value);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void missingProperties(String message) {
        throw new IllegalStateException(message);
    }
}

/*
 * nullArgument never returns normally; it always throws with the given message.
 */
package unnamed;

/** Argument checks whose failure is a NullPointerException. */
public final class Checks {
    private Checks() {
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }
}

/*
 * Converts a 1-based number to a 0-based ordinal: 1 becomes 0 and 5 becomes 4.
 */
package unnamed;

/** Turns the 1-based method numbers of LiteMessage.dynamicMethod into ordinals. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}

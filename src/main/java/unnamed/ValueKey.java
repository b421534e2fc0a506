/*
 * Holds one boolean, repeating, fixed when the key is built.
 */
package unnamed;

public final class ValueKey {
    public final boolean repeating;

    public ValueKey(boolean repeating) {
        this.repeating = repeating;
    }
}

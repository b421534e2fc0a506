/*
 * define makes a new BooleanFlag on each call; the registry keeps nothing.
 */
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry DEFAULT = new FlagRegistry();

    public BooleanFlag define(String key, boolean defaultValue) {
        return new BooleanFlag(key, defaultValue);
    }
}

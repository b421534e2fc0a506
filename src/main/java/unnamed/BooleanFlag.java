/*
 * ConfigFlag subtype for true/false flags; its default is stored boxed as Boolean.
 */
package unnamed;

public final class BooleanFlag extends ConfigFlag {
    BooleanFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}

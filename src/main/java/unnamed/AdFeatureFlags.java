/*
 * Holds a single boolean flag, registered in the default registry and off by default.
 */
package unnamed;

public final class AdFeatureFlags {
    public static final BooleanFlag ENABLED_FLAG = FlagRegistry.DEFAULT.define("45759152", false);
}

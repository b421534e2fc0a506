/*
 * get() always returns the stored default. The factories pick the subtype: ofBoolean yields a
 * BooleanFlag, and ofLong a plain ConfigFlag holding a boxed Long.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A configuration flag: its key and the value it has while nothing overrides it.
 */
public class ConfigFlag implements Supplier<Object> {
    public final String key;
    public final Object defaultValue;

    ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object get() {
        return defaultValue;
    }

    public static ConfigFlag ofBoolean(String key, boolean defaultValue) {
        return new BooleanFlag(key, defaultValue);
    }

    /**
     * Takes the value before the key, the reverse of ofBoolean's order.
     */
    public static ConfigFlag ofLong(long defaultValue, String key) {
        return new ConfigFlag(key, defaultValue);
    }
}

package unnamed;

/**
 * A configuration flag: its key and the value it has while nothing overrides it.
 */
public class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag ofBoolean(String key, boolean defaultValue) {
        return new BooleanFlag(key, defaultValue);
    }

    public static ConfigFlag ofLong(long defaultValue, String key) {
        return new ConfigFlag(key, defaultValue);
    }
}

/*
 * Declares two config flags: separate URL generation, enabled by default, and a URL cache size
 * limit defaulting to 200.
 */
package unnamed;

public abstract class UrlGenerationConfig {
    public static final ConfigFlag separateUrlGenerationEnabled = ConfigFlag.ofBoolean("gads:separate_url_generation:enabled", true);
    public static final ConfigFlag urlCacheMaxSize = ConfigFlag.ofLong(200L, "gads:url_cache:max_size");
}

/*
 * Pins the lookup key and default of three flags: AdFeatureFlags.ENABLED_FLAG is off, separate URL
 * generation is on, and the URL cache size defaults to 200 as a Long, so an Integer default would
 * fail equals.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FlagsTest {
    @Test
    public void keysAndDefaults() {
        assertEquals("45759152", AdFeatureFlags.ENABLED_FLAG.key);
        assertEquals(false, AdFeatureFlags.ENABLED_FLAG.defaultValue);
        assertEquals("gads:separate_url_generation:enabled", UrlGenerationConfig.separateUrlGenerationEnabled.key);
        assertEquals(true, UrlGenerationConfig.separateUrlGenerationEnabled.defaultValue);
        assertEquals("gads:url_cache:max_size", UrlGenerationConfig.urlCacheMaxSize.key);
        assertEquals(200L, UrlGenerationConfig.urlCacheMaxSize.defaultValue);
    }
}

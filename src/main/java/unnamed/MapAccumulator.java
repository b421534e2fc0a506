/*
 * Every read and write goes straight to one LinkedHashMap, so entries keep insertion order and
 * putting a key again leaves it in place.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An insertion-ordered map; MapFactory.freeze turns it into a read-only one.
 */
public final class MapAccumulator extends AbstractMap<String, Object> {
    public final Map<String, Object> entries;

    public MapAccumulator(int expectedSize) {
        // Presizes for the expected count at the default 0.75 load factor, never below 16:
        // expecting 30 gives 30 * 4 / 3 + 1 = 41.
        this(new LinkedHashMap<>(Math.max(16, expectedSize * 4 / 3 + 1)));
    }

    MapAccumulator(Map<String, Object> entries) {
        this.entries = entries;
    }

    @Override
    public Object put(String key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return entries.entrySet();
    }
}

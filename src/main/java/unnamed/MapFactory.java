/*
 * Builds a frozen MapAccumulator by copying the accumulator's entries into an insertion-ordered
 * map and wrapping that copy as unmodifiable.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class MapFactory {
    /** A read-only copy; later changes to the accumulator do not show through. */
    public static MapAccumulator freeze(MapAccumulator accumulator) {
        return new MapAccumulator(Collections.unmodifiableMap(new LinkedHashMap<>(accumulator.entries)));
    }
}

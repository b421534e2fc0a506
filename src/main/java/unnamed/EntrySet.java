/*
 * Set of map entries with no added methods; ImmutableMap.entrySet returns one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface EntrySet extends Set<Map.Entry<Object, Object>> {
}

/*
 * Holds a plain HashMap, so concurrent writers need their own locking.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventConfig {
    /** Params that every event of a reporter built from this config carries. */
    public final Map<String, String> params = new HashMap<>();
}

/*
 * Shares one empty map; any put on it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map<String, Object> INSTANCE = Collections.emptyMap();
}

/*
 * Receives each event as its map of string parameters.
 */
package unnamed;

import java.util.Map;

public interface EventSink {
    void onEvent(Map<String, String> params);
}

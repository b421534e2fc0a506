/*
 * Collects parameters in a concurrent map, which rejects null keys and values, and send passes
 * that same live map, not a copy, to the reporter's listener.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBuilder {
    public final EventReporter reporter;
    public final Map<String, String> params = new ConcurrentHashMap<>();

    public EventBuilder(EventReporter reporter) {
        this.reporter = reporter;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void send() {
        reporter.listener.onEvent(params);
    }
}

/*
 * Builds events prefilled with a config's base parameters, and sends a pecr action event only when
 * its flag is enabled.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;
import java.util.Objects;

public final class EventReporter {
    public final EventConfig config;
    public final HashMap pendingParams;
    public final EventSink listener;

    public EventReporter(EventConfig eventConfig, EventSink listener) {
        this.config = eventConfig;
        Objects.requireNonNull(eventConfig);
        // The parameters are copied, so later changes to the config's map do not reach events
        // built here; a null config fails first with NullPointerException.
        this.pendingParams = new HashMap<>(eventConfig.params);
        this.listener = listener;
    }

    public final EventBuilder createBuilder() {
        EventBuilder customEvent = new EventBuilder(this);
        customEvent.params.putAll(this.pendingParams);
        return customEvent;
    }

    public final void reportPecr() {
        if (!((Boolean) zzba.zzc().getValue(AdFlags.pecrReportingEnabled)).booleanValue()) {
            return;
        }
        // Each builder gets its own copy of the pending parameters before action is added.
        EventBuilder customEvent = createBuilder();
        customEvent.addParam("action", "pecr");
        customEvent.send();
    }
}

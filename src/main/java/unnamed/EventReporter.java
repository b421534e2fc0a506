package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventReporter {
    public final EventConfig config;
    public final HashMap pendingParams;
    public final EventSink listener;

    public EventReporter(EventConfig eventConfig, EventSink listener) {
        this.config = eventConfig;
        eventConfig.getClass();
        this.pendingParams = new HashMap<>(eventConfig.params);
        this.listener = listener;
    }

    public final EventBuilder createBuilder() {
        EventBuilder customEvent = new EventBuilder(this);
        ((ConcurrentHashMap) customEvent.params).putAll(this.pendingParams);
        return customEvent;
    }

    public final void reportPecr() {
        if (!((Boolean) zzba.zzc().getValue(AdFlags.pecrReportingEnabled)).booleanValue()) {
            return;
        }
        EventBuilder customEvent = createBuilder();
        customEvent.addParam("action", "pecr");
        customEvent.send();
    }
}

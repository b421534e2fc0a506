/*
 * Has two forms: one only wraps a map of bundle entries, the other, built with kind 10, queues
 * signal collection, where handle submits a task that asks the signal source for an ad unit's
 * signals in the stored format.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.client.zzx;

import java.util.Map;

/**
 * Two forms: the map form holds a bundle's entries (ChannelUtils.bundleToMap) and has no kind;
 * kind 10 collects an ad unit's signals for one format.
 */
public final class CompositeHandler {
    public byte kind;
    public Map<String, Object> map;
    public zzx format;
    public zzu settings;
    public TaskQueue requestQueue;
    public SignalStore storage;
    public SignalSource signalsSource;

    public CompositeHandler(Map<String, Object> map) {
        this.map = map;
    }

    public CompositeHandler(zzx format, zzu settings, TaskQueue requestQueue, SignalStore storage, SignalSource signalsSource, byte kind) {
        this.kind = kind;
        this.format = format;
        this.settings = settings;
        this.requestQueue = requestQueue;
        this.storage = storage;
        this.signalsSource = signalsSource;
    }

    public PendingResult handle(String adUnitId) {
        // The lambda captures this, so format and signalsSource are read when the queued task
        // runs, not at submit time; a change to either before then takes effect.
        return requestQueue.submit(() -> signalsSource.getSignals(adUnitId, format));
    }
}

/*
 * Starts signal collection for ad unit ids and delivers each outcome through a CompletionHandler
 * on the given executor. collectSignals first starts a PerformanceTrace when tracing is enabled
 * and SignalFlags.TRACE_ENABLED is true. It then gets a pending result in one of two ways: with a
 * format, a CompositeHandler built from that format and the stored settings, queue, store and
 * source handles the id; without one, a BoundTask holding this collector and the id is submitted
 * to requestQueue. The trace, callback and monitor are handed on to the CompletionHandler.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.client.zzx;

import java.util.List;

public final class SignalsCollector {

    public final SignalSource signalsSource;
    public final Context context;
    public final SignalExecutor executor;
    public final TaskQueue requestQueue;
    public final zzu settings;
    public final SignalStore storage;
    public final TracingConfig sessionManager;

    public SignalsCollector(Context context, SignalExecutor executor, TaskQueue requestQueue,
                            zzu settings, SignalStore storage, TracingConfig sessionManager,
                            SignalSource signalsSource) {
        this.context = context;
        this.executor = executor;
        this.requestQueue = requestQueue;
        this.settings = settings;
        this.storage = storage;
        this.sessionManager = sessionManager;
        this.signalsSource = signalsSource;
    }

    /**
     * Passes the same format for every id, with no callback or monitor.
     */
    public final void collectForAll(List adUnits, zzv adFormat) {
        for (String adUnitId : (List<String>) adUnits) {
            collectSignals(adUnitId, adFormat, null, null);
        }
    }

    public final void collectSignals(String adUnitId, zzv adFormat, SignalCallback callback, PerformanceMonitor performanceMonitor) {
        PerformanceTrace trace = null;
        if (TracingConfig.isEnabled() && ((Boolean) SignalFlags.TRACE_ENABLED.get()).booleanValue()) {
            trace = PerformanceTrace.create(context, 14);
            trace.start();
        }

        PendingResult future;
        if (adFormat != null) {
            zzx format = adFormat.zza();
            CompositeHandler collector = new CompositeHandler(format, settings, requestQueue, storage, signalsSource, (byte) 10);
            future = collector.handle(adUnitId);
        } else {
            BoundTask collector = new BoundTask(this, adUnitId, (byte) 9);
            future = requestQueue.submit(collector);
        }

        CompletionHandler processor = new CompletionHandler(this, trace, callback, performanceMonitor, (byte) 14, false);
        CallbackRunner handler = new CallbackRunner(future, processor, (byte) 0);
        // CallbackRunner joins the future to the handler, and the listener is registered to run on
        // executor.
        future.addListener(handler, executor);
    }
}

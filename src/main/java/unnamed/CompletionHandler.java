/*
 * Receives one outcome from CallbackRunner and forwards it to the callback; when the callback is
 * null the outcome is dropped.
 */
package unnamed;

/** Kind 14, the only one built: hands the collected signals, or the failure, to the callback if any. */
public final class CompletionHandler {
    public final byte kind;
    public final SignalsCollector collector;
    public final PerformanceTrace trace;
    public final SignalCallback callback;
    public final PerformanceMonitor monitor;
    public final boolean flag;

    public CompletionHandler(SignalsCollector collector, PerformanceTrace trace, SignalCallback callback, PerformanceMonitor monitor, byte kind, boolean flag) {
        this.kind = kind;
        this.collector = collector;
        this.trace = trace;
        this.callback = callback;
        this.monitor = monitor;
        this.flag = flag;
    }

    public void onSuccess(Object signals) {
        if (callback != null) {
            // The value must be a String or null; anything else fails here with ClassCastException
            // before the callback sees it.
            callback.onSuccess((String) signals);
        }
    }

    public void onFailure(Throwable error) {
        if (callback != null) {
            // The error arrives as CallbackRunner passes it, already taken out of any
            // CompletionException wrapper.
            callback.onFailure(error);
        }
    }
}

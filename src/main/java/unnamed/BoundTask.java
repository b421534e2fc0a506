/*
 * Callable that asks the collector's signal source for one ad unit's signals with a null format,
 * unlike CompositeHandler, which passes its format; the result is returned as getSignals gives it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BoundTask implements Callable<Object> {
    public final byte kind;
    public final SignalsCollector collector;
    public final String adUnitId;

    public BoundTask(SignalsCollector collector, String adUnitId, byte kind) {
        this.kind = kind;
        this.collector = collector;
        this.adUnitId = adUnitId;
    }

    /** Kind 9, the only one built: the ad unit's signals from the collector's source, no format. */
    @Override
    public Object call() {
        return collector.signalsSource.getSignals(adUnitId, null);
    }
}

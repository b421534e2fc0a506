/*
 * create ignores its context and id and returns a new trace whose start does nothing.
 */
package unnamed;

import android.content.Context;

/** A trace that records nothing; tracing is off (see TracingConfig). */
public final class PerformanceTrace {
    public static PerformanceTrace create(Context context, int id) {
        return new PerformanceTrace();
    }

    public void start() {
    }
}

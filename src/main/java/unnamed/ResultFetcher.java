/*
 * Runs one fetch on a shared background executor, started from the constructor, and hands the
 * outcome to waiting code through a one-slot queue. Once the task runs, the queue receives a
 * single element, either a real FetchResult or NO_RESULT, so a consumer blocked on results is
 * released even when the fetch fails. startTime records when construction happened, for
 * elapsed-time logging.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Starts the fetch on a background thread as soon as it is built; the result lands in results.
 */
public final class ResultFetcher {
    /** Offered when the fetch returned null or threw; pollResult reads it as no result. */
    public static final FetchResult NO_RESULT = new FetchResult();
    /**
     * A capacity of 1 fits the single offer the task makes, so that offer never fails for lack of
     * room.
     */
    public final ArrayBlockingQueue<FetchResult> results = new ArrayBlockingQueue<>(1);
    public final long startTime = System.currentTimeMillis();

    public ResultFetcher(Context context, FetchEnvironment environment, String containerId, String defaultFunctionName, FetchConfig cacheOverride) {
        BackgroundExecutors.shared().execute(() -> {
            FetchResult result = null;
            try {
                // An exception from fetch still leaves the task after the finally block has
                // offered NO_RESULT.
                result = environment.fetch(context, containerId, defaultFunctionName, cacheOverride);
            } finally {
                // A fetch that ends with nothing still ends the caller's wait.
                results.offer(result != null ? result : NO_RESULT);
            }
        });
    }

    public void logEvent(int event, long since, Exception e) {
        // Logs the elapsed time since the given start, such as startTime, with e attached; a start
        // 1000 ms ago logs "after 1000 ms".
        Log.d("ResultFetcher", "event " + event + " after " + (System.currentTimeMillis() - since) + " ms", e);
    }
}

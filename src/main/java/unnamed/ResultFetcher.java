package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Starts the fetch on a background thread as soon as it is built; the result lands in results.
 */
public final class ResultFetcher {
    public final ArrayBlockingQueue<FetchResult> results = new ArrayBlockingQueue<>(1);
    public final long startTime = System.currentTimeMillis();

    public ResultFetcher(Context context, FetchEnvironment environment, String containerId, String defaultFunctionName, FetchConfig cacheOverride) {
        BackgroundExecutors.shared().execute(() -> {
            FetchResult result = environment.fetch(context, containerId, defaultFunctionName, cacheOverride);
            if (result != null) {
                results.offer(result);
            }
        });
    }

    public void logEvent(int event, long since, Exception e) {
        Log.d("ResultFetcher", "event " + event + " after " + (System.currentTimeMillis() - since) + " ms", e);
    }
}

/*
 * Gives one activity its connectivity manager and a fixed-size thread pool sized from the probe
 * list, so all probes of one check can run at once beside the task waiting on them.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    // Connectivity-check pages that answer 204; all must be reachable over the VPN.
    public static List<String> probeUrls = List.of(
            "https://connectivitycheck.gstatic.com/generate_204",
            "https://www.google.com/generate_204",
            "https://cp.cloudflare.com/generate_204");

    public final ConnectivityManager connectivityManager;
    // Each activity's own pool, so one activity's onDestroy leaves another's running.
    public final ThreadPoolExecutor executor;

    public ExecutorHolder(Context context) {
        connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The verification task waits on its probes in this same pool, so there is a thread for
        // it and one per URL.
        int threads = probeUrls.size() + 1;
        // Core and maximum sizes match and the queue is unbounded, so with three probes there are
        // 4 threads and further tasks wait in line.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        // Idle threads, core ones too, end after 30 seconds, so an unused pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }
}

/*
 * One process-wide cached pool: threads are made on demand, all named background, and are daemons,
 * so they never keep the JVM from exiting.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    private static final ExecutorService SHARED = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "background");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService shared() {
        return SHARED;
    }
}

/*
 * A CompletableFuture with a listener hook that ignores the outcome; TaskQueue completes it from
 * its executor.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class PendingResult extends CompletableFuture<Object> {
    /** Runs listener on executor once this result is complete, with a value or a failure. */
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}

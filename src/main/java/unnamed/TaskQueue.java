/*
 * Adapts a plain Executor to futures: submit returns a PendingResult at once, and the task
 * completes it later on the executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor; the result completes with its value or what it threw. */
    public PendingResult submit(Callable<?> task) {
        PendingResult result = new PendingResult();
        executor.execute(() -> {
            try {
                // A null returned by the task completes the result with null, not with a failure.
                result.complete(task.call());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}

/*
 * Runs tasks one at a time on a single-thread executor and runs a caller-given fallback instead
 * once the worker is closed or the executor refuses the task. The closed flag is read twice: once
 * in dispatch on the caller's thread and again in runOnDispatch, so a task queued before close
 * still gets its fallback. runQueued is the static entry to that second check, and createThread
 * builds named daemon threads.
 */
package de.blinkt.openvpn.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

import unnamed.DispatchRunnable;
import unnamed.WorkerThreadFactory;

public final class BackgroundQueryWorker implements AutoCloseable {
    private volatile boolean closed;
    private final ExecutorService executor;

    public BackgroundQueryWorker() {
        super();
        ThreadFactory factory = new WorkerThreadFactory((byte)0);
        this.executor = Executors.newSingleThreadExecutor(factory);
    }

    public static void runQueued(BackgroundQueryWorker worker, Runnable fallback, Runnable task) {
        worker.runOnDispatch(fallback, task);
    }

    public static Thread createThread(Runnable runnable) {
        return BackgroundQueryWorker.newDaemonThread(runnable);
    }

    // Runs on the worker thread; the worker may have been closed since the task was queued.
    private final void runOnDispatch(Runnable fallback, Runnable task) {
        if (this.closed) {
            fallback.run();
        } else {
            task.run();
        }
    }

    private static Thread newDaemonThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "VPNTextActionQueries");
        // A daemon thread does not keep the JVM alive when only queued queries remain.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final void close() {
        // The flag is set before shutdown, so a dispatch that races with close either sees the
        // flag or is rejected by the executor. Both paths run the fallback.
        this.closed = true;
        this.executor.shutdown();
    }

    // Runs task on the worker thread, or fallback when the worker is closed or refuses the task.
    public final void dispatch(Runnable task, Runnable fallback) {
        // Here the fallback runs synchronously on the caller's thread, not on the worker.
        if (this.closed) {
            fallback.run();
            return;
        }
        try {
            DispatchRunnable runnable = new DispatchRunnable(this, fallback, task, (byte)0);
            this.executor.execute(runnable);
        } catch (RejectedExecutionException rejectedExecutionException) {
            fallback.run();
        }
    }
}

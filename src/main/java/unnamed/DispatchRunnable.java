/*
 * Holds only the three references; the choice between task and fallback is made by
 * BackgroundQueryWorker.runQueued when this runnable executes, not when it is built.
 */
package unnamed;

import de.blinkt.openvpn.core.BackgroundQueryWorker;

/**
 * Kind 0 (the only kind built): on the worker thread, runs the task, or the fallback once the
 * worker is closed.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    private final BackgroundQueryWorker worker;
    private final Runnable fallback;
    private final Runnable task;

    public DispatchRunnable(BackgroundQueryWorker worker, Runnable fallback, Runnable task, byte kind) {
        this.kind = kind;
        this.worker = worker;
        this.fallback = fallback;
        this.task = task;
    }

    @Override
    public void run() {
        BackgroundQueryWorker.runQueued(worker, fallback, task);
    }
}

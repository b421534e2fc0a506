/*
 * Adapts the standard ThreadFactory interface to BackgroundQueryWorker's own thread creation, so
 * an executor given this factory gets the same kind of thread that worker uses.
 */
package unnamed;

import de.blinkt.openvpn.core.BackgroundQueryWorker;

import java.util.concurrent.ThreadFactory;

/**
 * Kind 0 (the only kind built): makes BackgroundQueryWorker's daemon thread.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every call delegates the same way, whatever kind holds.
        return BackgroundQueryWorker.createThread(runnable);
    }
}

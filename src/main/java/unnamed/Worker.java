/*
 * Declares the calls a task runner exposes, with no state or threading policy of its own.
 */
package unnamed;

/**
 * A worker that runs tasks on its own thread between start() and stopWorker().
 */
public interface Worker {
    void start();

    void stopWorker();

    void execute(Task task);
}

/*
 * Pairs a fixed callback with a mutable TaskState, null until set.
 */
package unnamed;

public final class TaskEntry {
    public TaskState state;
    public final Runnable onStateApplied;

    public TaskEntry(Runnable onStateApplied) {
        this.onStateApplied = onStateApplied;
    }
}

/*
 * Tracks task entries in pending and active sets and by key. refresh reruns an entry's
 * onStateApplied callback directly on the caller's thread.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class TaskRegistry {
    public final HashSet<TaskEntry> pendingEntries = new HashSet<>();
    public final HashSet<TaskEntry> activeEntries = new HashSet<>();
    public final HashMap<Object, TaskEntry> entriesByKey = new HashMap<>();

    /** Lets the entry show its current state again. */
    public void refresh(TaskEntry entry) {
        entry.onStateApplied.run();
    }
}

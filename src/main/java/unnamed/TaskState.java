/*
 * An immutable triple of a key, a StateBinding and the action that applies the state; the key is
 * read through key().
 */
package unnamed;

public final class TaskState {
    private final Object key;
    public final StateBinding binding;
    public final Runnable applyAction;

    public TaskState(Object key, StateBinding binding, Runnable applyAction) {
        this.key = key;
        this.binding = binding;
        this.applyAction = applyAction;
    }

    public Object key() {
        return key;
    }
}

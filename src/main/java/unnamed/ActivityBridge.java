/*
 * Supplier that builds a fresh ExecutorHolder, with its own thread pool, from the stored activity
 * on every get(), so two calls never share a pool.
 */
package unnamed;

import com.selredor.openvpn.MainActivity;

import java.util.function.Supplier;

/**
 * Kind 0 (the only kind built) makes the activity's ExecutorHolder.
 */
public final class ActivityBridge implements Supplier<Object> {
    public final byte kind;
    private final MainActivity activity;

    public ActivityBridge(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object get() {
        return new ExecutorHolder(activity);
    }
}

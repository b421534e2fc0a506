/*
 * Double-checked locking: once the value is set, the volatile read alone answers and no lock is
 * taken.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Computes its initializer's value on the first getValue() call, once even across threads.
 */
public final class LazyHolder {
    /**
     * A private sentinel marks the unset state rather than null, so a computed null is cached too.
     */
    private static final Object UNSET = new Object();
    private Supplier<?> initializer;
    private volatile Object value = UNSET;

    public LazyHolder(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                if (v == UNSET) {
                    v = initializer.get();
                    value = v;
                    // Dropping the initializer frees it for collection; if get() throws, value
                    // stays unset and the next call tries again.
                    initializer = null;
                }
            }
        }
        return v;
    }
}

/*
 * A mutable slot for one Runnable, null until assigned.
 */
package unnamed;

public final class Task {
    public Runnable runnable;
}

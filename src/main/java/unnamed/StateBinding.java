/*
 * Holds one target object by reference, fixed at construction.
 */
package unnamed;

public final class StateBinding {
    /** A BindingTarget. */
    public final Object target;

    public StateBinding(Object target) {
        this.target = target;
    }
}

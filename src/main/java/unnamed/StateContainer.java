/*
 * A mutable holder for one CompositeHandler, null until assigned.
 */
package unnamed;

public final class StateContainer {
    public CompositeHandler state;
}

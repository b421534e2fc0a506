/*
 * Registers a dispatcher by appending it to the component's list, so adding one twice registers it
 * twice.
 */
package unnamed;

public final class BackInvokerSupport {
    private BackInvokerSupport() {
    }

    /** Registers the dispatcher as an observer of the component's back invoker. */
    public static void addObserverForBackInvoker(BackAwareComponent component, BackEventDispatcher dispatcher) {
        component.backObservers.add(dispatcher);
    }
}

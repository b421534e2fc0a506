/*
 * Marker interface with no methods; AppService takes one as lifecycle.
 */
package unnamed;

public interface LifecycleComponent {}

/*
 * Marker interface with no methods; AppService takes one as adState.
 */
package unnamed;

public interface AdStateComponent {}

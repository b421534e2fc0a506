/*
 * Marker interface with no methods; AppService takes one as listener.
 */
package unnamed;

public interface ListenerComponent {}

/*
 * An empty interface, adding no methods to implementers.
 */
package unnamed;

public interface SessionComponent {}

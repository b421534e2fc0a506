/*
 * Marker interface with no methods; AppService takes one as config.
 */
package unnamed;

public interface ConfigComponent {}

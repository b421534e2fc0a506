/*
 * Marker interface with no methods; AppService takes one as adConfig.
 */
package unnamed;

public interface AdConfigComponent {}

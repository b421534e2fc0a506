/*
 * Marker interface with no methods; AppService takes one as adProperties.
 */
package unnamed;

public interface AdPropertiesComponent {}

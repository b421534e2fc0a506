/*
 * Marker interface with no methods; AppService takes one as adService.
 */
package unnamed;

public interface AdServiceComponent {}

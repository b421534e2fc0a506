/*
 * Marker interface with no methods; AppService takes one as context.
 */
package unnamed;

public interface ContextComponent {}

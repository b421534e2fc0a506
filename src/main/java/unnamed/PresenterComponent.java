/*
 * An empty interface with nothing for its implementers to provide.
 */
package unnamed;

public interface PresenterComponent {}

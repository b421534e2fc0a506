/*
 * An empty interface with no members for implementers.
 */
package unnamed;

public interface VersionComponent {}

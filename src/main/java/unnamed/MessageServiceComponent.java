/*
 * An empty interface that declares nothing for its implementers.
 */
package unnamed;

public interface MessageServiceComponent {}

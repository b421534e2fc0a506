/*
 * An empty interface; it declares nothing to implement.
 */
package unnamed;

public interface VisibilityValidatorComponent {}

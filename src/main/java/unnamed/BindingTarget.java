/*
 * Anything that can report whether it is currently attached.
 */
package unnamed;

public interface BindingTarget {
    boolean isAttached();
}

/*
 * Single-method callback that acts on whatever target object it is handed.
 */
package unnamed;

public interface Applier {
    void apply(Object target);
}

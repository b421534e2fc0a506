/*
 * A ValueSource under another name; it adds no methods.
 */
package unnamed;

public interface ComponentProvider extends ValueSource {}

/*
 * Empty dispatcher type; instances are what BackAwareComponent lists.
 */
package unnamed;

public final class BackEventDispatcher {
}

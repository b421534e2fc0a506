/*
 * Checked exception with no fields of its own, so callers must declare or catch it.
 */
package unnamed;

public final class ConfigException extends Exception {
}

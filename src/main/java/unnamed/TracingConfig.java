/*
 * Reports tracing as disabled through a constant false.
 */
package unnamed;

public final class TracingConfig {
    /** Tracing is off: nothing here collects traces. */
    public static boolean isEnabled() {
        return false;
    }
}

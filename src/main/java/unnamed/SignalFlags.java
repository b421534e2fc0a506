/*
 * Defines one boolean flag keyed gads:signals_trace:enabled, defaulting to false.
 */
package unnamed;

/** Signal collection flags; each reads its default. */
public final class SignalFlags {
    public static final ConfigFlag TRACE_ENABLED = ConfigFlag.ofBoolean("gads:signals_trace:enabled", false);
}

package unnamed;

import java.util.function.Supplier;

/** Signal collection flags; each gives its default. */
public final class SignalFlags {
    public static final Supplier<Object> TRACE_ENABLED = () -> false;
}

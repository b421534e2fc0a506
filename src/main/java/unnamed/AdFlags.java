package unnamed;

import java.util.function.Supplier;

/** Ad flags; each gives its default. */
public final class AdFlags {
    public static final Supplier<Object> pecrReportingEnabled = () -> true;
}

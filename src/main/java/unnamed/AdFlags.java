/*
 * Holds the pecr reporting flag, a BooleanFlag that defaults to true.
 */
package unnamed;

/** Ad flags; each reads its default. */
public final class AdFlags {
    public static final ConfigFlag pecrReportingEnabled = ConfigFlag.ofBoolean("gads:pecr_reporting:enabled", true);
}

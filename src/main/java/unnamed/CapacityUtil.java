package unnamed;

/**
 * Second name for MathUtil.expandedCapacity.
 */
public final class CapacityUtil extends MathUtil {
}

/*
 * Holds one shared default capacity constant, 64.
 */
package unnamed;

public final class ChannelCapacity {
    public static final int DEFAULT = 64;
}

/*
 * Probes once, when the class loads, for sun.misc.Unsafe and for a field named address on
 * java.nio.Buffer. It publishes the two results as constant flags.
 */
package unnamed;

/**
 * What this VM offers for fast encoding: sun.misc.Unsafe, and buffers that expose their address.
 */
public final class PlatformFeatures {
    public static final boolean fastPathAvailable;
    public static final boolean directAccessAvailable;

    static {
        boolean unsafe = false;
        boolean address = false;
        try {
            Class.forName("sun.misc.Unsafe");
            unsafe = true;
            // Reached only after Unsafe has loaded, so directAccessAvailable is never true while
            // fastPathAvailable is false.
            java.nio.Buffer.class.getDeclaredField("address");
            address = true;
        } catch (ReflectiveOperationException e) {
            // Left false: the portable path is used.
        }
        fastPathAvailable = unsafe;
        directAccessAvailable = address;
    }
}

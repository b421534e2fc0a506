/*
 * Detects emulator builds from the Build fingerprint and hardware values, and reads the device's
 * ANDROID_ID from Settings.Secure.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class PlatformUtil {
    /**
     * True on an emulator, where every check passes.
     */
    public static boolean isEnabled() {
        // A fingerprint that starts with "generic", or hardware named goldfish or ranchu, counts
        // as an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu");
    }

    /**
     * The device's id as allow-lists hold it: Settings.Secure.ANDROID_ID.
     */
    public static String getId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

/*
 * Asks Android's log whether the FragmentManager tag is enabled at the given level.
 */
package unnamed;

import android.util.Log;

public final class FragmentRegistry {
    private FragmentRegistry() {
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}

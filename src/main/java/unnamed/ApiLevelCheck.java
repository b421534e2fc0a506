/*
 * Exposes one flag, computed at class load: running on API 27 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelCheck {
    public static final boolean IS_API_27_OR_NEWER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}

/*
 * Arms a one-shot wake-up alarm that broadcasts to VpnTimeLimitReceiver after a given number of
 * seconds, measured in wall-clock RTC_WAKEUP time. Both alarm calls also fire while the device is
 * idle.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selredor.openvpn.VpnTimeLimitReceiver;

public final class TimeLimitScheduler {
    private TimeLimitScheduler() {
    }

    /**
     * Wakes VpnTimeLimitReceiver in the given number of seconds. The PendingIntent is always the
     * same, so a new schedule replaces the earlier alarm.
     */
    public static void schedule(Context context, int seconds) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with the same explicit intent matches the earlier PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes it and FLAG_IMMUTABLE keeps other apps from altering it.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0,
                new Intent(context, VpnTimeLimitReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The long multiply keeps large inputs exact: 3600 seconds adds 3,600,000 ms, and values
        // past int millisecond range do not wrap.
        long triggerAt = System.currentTimeMillis() + seconds * 1000L;
        // From Android 12 exact alarms need the user's consent; without it the alarm may come late.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation);
        }
    }
}

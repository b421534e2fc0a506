/*
 * Drives VpnTimeLimitReceiver with two broadcasts against the Flutter shared-preferences store it
 * reads. The first starts from a stale reset date, so the receiver rolls the day over, recounts
 * usage, resets the ads-watched count and schedules the next alarm. The second sets usage to the
 * limit and checks that the VPN is marked inactive and its start time removed. It also checks that
 * the OpenVPN service is stopped and a disconnect broadcast sent.
 */
package com.selredor.openvpn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnTimeLimitReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling the main looper delivers the broadcast before the test reads preferences.
     */
    private void broadcast() {
        app.sendBroadcast(new Intent(app, VpnTimeLimitReceiver.class));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void metersAndStops() {
        SharedPreferences p = app.getSharedPreferences("FlutterSharedPreferences", 0);
        long now = System.currentTimeMillis();
        // State before the first broadcast: 900 s used, a session active for the last 10 s, a
        // reset date long past, and 3 rewarded ads.
        p.edit().putBoolean("flutter.vpn_is_active", true).putLong("flutter.used_time_today", 900)
                .putLong("flutter.vpn_last_active_ms", now - 10_000)
                .putString("flutter.last_reset_date", "2000-01-01").putLong("flutter.rewarded_ads_watched", 3).apply();
        broadcast();
        // A new day: only the session's time since midnight counts.
        assertEquals(10, p.getLong("flutter.used_time_today", 0), 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now), p.getString("flutter.last_reset_date", ""));
        assertEquals(0, p.getLong("flutter.rewarded_ads_watched", 3));
        long at = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().getTriggerAtMs();
        // The wait is 1,790,000 ms, which fits an 1800 s allowance minus the 10 s now counted; 2 s
        // of slack covers run time.
        assertEquals(now + 1790_000, at, 2000);

        // At 1800 s used the allowance is spent, so the next broadcast stops the VPN.
        p.edit().putLong("flutter.used_time_today", 1800).apply();
        broadcast();
        assertFalse(p.getBoolean("flutter.vpn_is_active", true));
        assertFalse(p.contains("flutter.vpn_last_active_ms"));
        assertEquals("de.blinkt.openvpn.core.OpenVPNService",
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "de.blinkt.openvpn.DISCONNECT_VPN".equals(i.getAction())));
    }
}

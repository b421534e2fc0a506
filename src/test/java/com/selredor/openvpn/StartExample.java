/*
 * Prints rather than asserts: a failure shows only as an exception. It starts MainActivity,
 * schedules a 90-second limit and prints how far off the alarm is, then registers and lists a fake
 * text action. Finally it grants VPN permission so a pending action prints its own line.
 */
package com.selredor.openvpn;

import static com.selredor.openvpn.Dart.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PendingAction;
import unnamed.PendingResults;

/** Launches the app and plays Dart and the VPN plugin against it, printing what comes back. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started");
        System.out.println("scheduleTimeLimit(seconds: 90) -> "
                + call(a, TIMER, "scheduleTimeLimit", Map.of("seconds", 90)));
        // Reads back the alarm just scheduled through the shadow AlarmManager.
        long at = shadowOf(a.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().getTriggerAtMs();
        System.out.println("  alarm for VpnTimeLimitReceiver in "
                + Math.round((at - System.currentTimeMillis()) / 1000.0) + " s");
        addTextAction(a, "com.example.text.Translate", "Translate");
        System.out.println("ProcessText.queryTextActions -> "
                + call(a, TEXT, "ProcessText.queryTextActions", null));
        PendingResults.PENDING_ACTION_SLOT.value =
                (PendingAction) () -> System.out.println("VPN plugin: pending connect ran");
        System.out.println("VPN permission granted (request 24):");
        // Request 24 with RESULT_OK runs, then clears, the action placed in the slot just above.
        a.onActivityResult(24, Activity.RESULT_OK, null);
    }
}

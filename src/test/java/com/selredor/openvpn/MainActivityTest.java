/*
 * Robolectric tests that drive MainActivity through its timer and process-text channels using the
 * Dart helper. Each test gets a freshly set-up activity. The tests cover alarm scheduling, network
 * probes against a local HTTP server, the battery-optimization and VPN-permission activity
 * results, and text actions. Several of them also check how pending replies come out once the
 * activity is destroyed. Network DNS lookups are shadowed so the probes reach the local server.
 */
package com.selredor.openvpn;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.net.NetworkCapabilities.TRANSPORT_VPN;
import static com.selredor.openvpn.Dart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.*;

import unnamed.ExecutorHolder;
import unnamed.PendingAction;
import unnamed.PendingResults;

/**
 * The Config line installs the DNS shadow for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.DnsNetwork.class)
public class MainActivityTest {
    // Robolectric's Network lacks per-network DNS; plain lookups stand in for it.
    @Implements(Network.class)
    public static class DnsNetwork extends ShadowNetwork {
        /**
         * Exceptions from the JVM lookup propagate to the caller unchanged.
         */
        @Implementation
        protected InetAddress[] getAllByName(String host) throws Exception { return InetAddress.getAllByName(host); }
        @Implementation
        protected InetAddress getByName(String host) throws Exception { return InetAddress.getByName(host); }
    }

    /**
     * JUnit builds a new test instance per test, so each test gets its own created, started and
     * resumed activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity a = controller.get();

    @Test
    public void start() throws Exception {
        // Unknown method names on either channel answer notImplemented rather than an error.
        assertEquals(NOT_IMPLEMENTED, call(a, TIMER, "other", null));
        assertEquals(NOT_IMPLEMENTED, call(a, TEXT, "other", null));
    }

    @Test
    public void scheduleTimeLimit() throws Exception {
        ShadowAlarmManager am = shadowOf(a.getSystemService(AlarmManager.class));
        long now = System.currentTimeMillis();
        // Before exact alarms are allowed, the alarm is still set but has a nonzero window, and
        // the call reports true.
        assertEquals(true, call(a, TIMER, "scheduleTimeLimit", Map.of("seconds", 90)));
        assertNotEquals(0, am.peekNextScheduledAlarm().getWindowLengthMs());
        // Once exact alarms are permitted, rescheduling replaces the earlier alarm (the count
        // stays 1) with an exact one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        call(a, TIMER, "scheduleTimeLimit", Map.of("seconds", 60));
        assertEquals(1, am.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = am.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(0, alarm.getWindowLengthMs());
        // The trigger is 60 s after the start of the test, with 2 s of slack for run time.
        assertEquals(now + 60_000, alarm.getTriggerAtMs(), 2000);
        assertEquals(VpnTimeLimitReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void verifyVpnConnection() throws Exception {
        // Port 0 picks a free port; every path answers 204 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> { x.sendResponseHeaders(204, -1); x.close(); });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // Both probe URLs hit the local server, so the probes themselves can succeed.
        ExecutorHolder.probeUrls = List.of(url + "/a", url + "/b");
        try {
            // No VPN network is registered yet, so the check answers false even though the server
            // responds.
            assertEquals(false, call(a, TIMER, "verifyVpnConnection", null));
            // A second instance closing leaves this one's probes running.
            Robolectric.buildActivity(MainActivity.class).setup().destroy();
            ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
            // Adds a connected network with VPN transport, so the next check sees a VPN; 77 is
            // only the network's id.
            Network net = ShadowNetwork.newInstance(77);
            shadowOf(cm).addNetwork(net, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(TRANSPORT_VPN);
            shadowOf(cm).setNetworkCapabilities(net, caps);
            assertEquals(true, call(a, TIMER, "verifyVpnConnection", null));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void requestIgnoreBatteryOptimizations() throws Exception {
        // The first request launches the settings screen, and its reply waits for the activity
        // result.
        List<Object> first = send(a, TIMER, "requestIgnoreBatteryOptimizations", null);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started.intent.getAction());
        assertEquals("package:com.selredor.openvpn", started.intent.getDataString());
        // The activity result is matched back to this request by 2470.
        assertEquals(2470, started.requestCode);
        shadowOf(a).receiveResult(started.intent, RESULT_OK, null);
        List<Object> second = send(a, TIMER, "requestIgnoreBatteryOptimizations", null);
        List<Object> third = send(a, TIMER, "requestIgnoreBatteryOptimizations", null);
        // The second request's false answer is already present right after send, with no looper
        // pumping.
        assertEquals(List.of(false), second);
        controller.destroy();
        // first and third are read only after destroy, by which point their answers must be in
        // place.
        assertEquals(List.of(true), first);
        assertEquals(List.of(false), third);
    }

    @Test
    public void vpnPermission() {
        // One-element array so the lambda can increment a counter.
        int[] ran = {0};
        PendingAction action = () -> ran[0]++;
        PendingResults.PENDING_ACTION_SLOT.value = action;
        // Cancelling must drop the pending action, because the OK that follows still leaves the
        // count at 0.
        a.onActivityResult(24, RESULT_CANCELED, null);
        a.onActivityResult(24, RESULT_OK, null);
        assertEquals(0, ran[0]);
        PendingResults.PENDING_ACTION_SLOT.value = action;
        a.onActivityResult(24, RESULT_OK, null);
        assertEquals(1, ran[0]);
        // Running the action also empties the slot.
        assertNull(PendingResults.PENDING_ACTION_SLOT.value);
    }

    @Test
    public void queryTextActions() throws Exception {
        addTextAction(a, "com.example.text.Translate", "Translate");
        // The reply maps each activity's class name to its label.
        assertEquals(Map.of("com.example.text.Translate", "Translate"),
                call(a, TEXT, "ProcessText.queryTextActions", null));
        // After destroy, the query answers an empty map.
        controller.destroy();
        assertEquals(Map.of(), call(a, TEXT, "ProcessText.queryTextActions", null));
    }

    @Test
    public void processTextAction() throws Exception {
        addTextAction(a, "com.example.text.Translate", "Translate");
        // Arguments are class name, text and read-only flag; a successful launch replies null.
        assertNull(call(a, TEXT, "ProcessText.processTextAction", List.of("com.example.text.Translate", "hola", true)));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("com.example.text.Translate", started.getComponent().getClassName());
        assertEquals("hola", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(started.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
    }
}

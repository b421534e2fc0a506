/*
 * Calls the activity's Flutter method channels the way Dart code would and collects the replies.
 * send posts a MethodCall through the engine's binary messenger and returns a list that the Result
 * callback fills later. await pumps the Robolectric main looper until that list has an entry, and
 * call chains the two. addTextAction registers a fake text-processing activity with the shadow
 * package manager so process-text queries find it.
 */
package com.selredor.openvpn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Plays the Dart side of the app's channels. */
final class Dart {
    static final String TIMER = "com.selredor/vpn_timer", TEXT = "flutter/processtext";
    /**
     * Stored in the reply list for a notImplemented reply, so tests can compare it with
     * assertEquals like any other answer.
     */
    static final Object NOT_IMPLEMENTED = "notImplemented";

    static List<Object> send(MainActivity a, String channel, String method, Object args) {
        // A concurrent list, so a reply added from another thread is seen safely by await's
        // polling.
        List<Object> answers = new CopyOnWriteArrayList<>();
        a.getFlutterEngine().getDartExecutor().getBinaryMessenger().invokeMethod(channel,
                new MethodCall(method, args), new MethodChannel.Result() {
                    public void success(Object r) { answers.add(r); }
                    public void notImplemented() { answers.add(NOT_IMPLEMENTED); }
                });
        return answers;
    }

    // Runs the main looper (moving its clock) until the first answer arrives.
    static Object await(List<Object> answers) throws InterruptedException {
        // At most 400 rounds, each advancing looper time by 500 ms (200 s in all) plus a 10 ms
        // real sleep; if no reply comes, get(0) throws IndexOutOfBoundsException.
        for (int i = 0; answers.isEmpty() && i < 400; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        return answers.get(0);
    }

    static Object call(MainActivity a, String channel, String method, Object args) throws InterruptedException {
        return await(send(a, channel, method, args));
    }

    static void addTextAction(Context c, String name, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.text";
        info.activityInfo.name = name;
        info.nonLocalizedLabel = label;
        // Only an intent with ACTION_PROCESS_TEXT and type text/plain resolves to this entry.
        shadowOf(c.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
    }
}

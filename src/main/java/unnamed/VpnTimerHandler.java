/*
 * Dispatches the VPN timer channel's method calls to MainActivity state and helpers.
 * scheduleTimeLimit arms an alarm and replies true at once. verifyVpnConnection hands a probe task
 * to the activity's shared executor and replies later through ProbeResultListener.
 * requestIgnoreBatteryOptimizations opens the system battery-optimization request and parks the
 * Result in activity.pendingResult until the activity answers it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.selredor.openvpn.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Kind 10 (the only kind built): answers the calls on the com.selredor/vpn_timer channel.
 */
public final class VpnTimerHandler implements MethodChannel.MethodCallHandler {
    public final byte kind;
    private final MainActivity activity;

    public VpnTimerHandler(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "scheduleTimeLimit":
                // Replies true as soon as the alarm is set, not when it fires.
                TimeLimitScheduler.schedule(activity, call.<Integer>argument("seconds"));
                result.success(true);
                return;
            case "verifyVpnConnection": {
                // The check waits and probes for seconds, so it runs off the main thread.
                ExecutorHolder holder = (ExecutorHolder) activity.executorLazy.getValue();
                // No reply is sent here; the ProbeResultListener handed to TaskRunner posts it on
                // the main thread.
                holder.executor.execute(
                        new TaskRunner(holder, new ProbeResultListener(result), (byte) 17));
                return;
            }
            case "requestIgnoreBatteryOptimizations":
                // MainActivity.onActivityResult (request 2470) or onDestroy answers it. A call
                // still waiting would never be answered once replaced, so it gets false now.
                if (activity.pendingResult != null) {
                    activity.pendingResult.success(false);
                }
                activity.pendingResult = result;
                // The package: URI names this app, so the system request concerns this app only.
                activity.startActivityForResult(
                        new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                Uri.parse("package:" + activity.getPackageName())), 2470);
                return;
            default:
                // Unknown methods get notImplemented, which Dart sees as a MissingPluginException.
                result.notImplemented();
        }
    }
}

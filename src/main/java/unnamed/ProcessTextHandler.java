/*
 * Serves two text-processing calls from Dart: listing the installed activities that accept
 * ACTION_PROCESS_TEXT for plain text, and launching one of them with the selected text. Both look
 * activities up through textActions, which asks the package manager again on every call. The
 * listing runs on activity.queryWorker and posts its reply back through a main-looper Handler. The
 * launch runs on the calling thread and replies at once. The reply to a launch does not wait for
 * the launched activity.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.selredor.openvpn.MainActivity;

import io.flutter.embedding.engine.systemchannels.ProcessTextChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kind 3 (the only kind built): answers the flutter/processtext calls in place of Flutter's own
 * handler, keeping the package manager query off the main thread.
 */
public final class ProcessTextHandler implements MethodChannel.MethodCallHandler {
    public final byte kind;
    private final MainActivity activity;

    public ProcessTextHandler(MainActivity activity, ProcessTextChannel channel, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "ProcessText.queryTextActions": {
                // Created on the calling thread before dispatch, so the worker's replies can be
                // posted back to the main looper.
                Handler main = new Handler(Looper.getMainLooper());
                // Either runnable ends in a main-thread success reply: the first with the label
                // map, the second with an empty map.
                activity.queryWorker.dispatch(() -> {
                    Map<String, String> actions = new HashMap<>();
                    PackageManager pm = activity.getPackageManager();
                    for (ResolveInfo info : textActions()) {
                        // Keys are activity class names, which processTextAction later matches
                        // against args[0]; values are the visible labels. A later entry with the
                        // same class name replaces the earlier one.
                        actions.put(info.activityInfo.name, info.loadLabel(pm).toString());
                    }
                    main.post(() -> result.success(actions));
                }, () -> main.post(() -> result.success(new HashMap<String, String>())));
                return;
            }
            case "ProcessText.processTextAction": {
                // The arguments arrive as a list of activity class name, text and read-only flag;
                // the casts on items 1 and 2 expect a String and a Boolean.
                List<?> args = (List<?>) call.arguments;
                for (ResolveInfo info : textActions()) {
                    // Matches on class name only, the same key the listing produced.
                    if (info.activityInfo.name.equals(args.get(0))) {
                        activity.startActivity(new Intent(Intent.ACTION_PROCESS_TEXT)
                                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_PROCESS_TEXT, (String) args.get(1))
                                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, (Boolean) args.get(2)));
                        // Stops at the first match. With no match the loop ends without starting
                        // anything, and the null reply below is sent either way.
                        break;
                    }
                }
                // The chosen activity's result is not routed back to Dart.
                result.success(null);
                return;
            }
            default:
                // Any other method name is reported back to Dart as not implemented.
                result.notImplemented();
        }
    }

    /**
     * Queried on each call rather than cached, so newly installed text actions appear; flags 0
     * adds no extra match filter.
     */
    private List<ResolveInfo> textActions() {
        return activity.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
    }
}

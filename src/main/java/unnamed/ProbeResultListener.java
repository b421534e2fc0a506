/*
 * Passes a boolean outcome back to a Flutter MethodChannel result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a verifyVpnConnection call; called on a worker thread, it answers on the main thread.
 */
public final class ProbeResultListener {
    private final MethodChannel.Result result;

    public ProbeResultListener(MethodChannel.Result result) {
        this.result = result;
    }

    public void invoke(boolean verified) {
        // Uses a new main-looper Handler per call, so success runs later, after invoke has
        // returned.
        new Handler(Looper.getMainLooper()).post(() -> result.success(verified));
    }
}

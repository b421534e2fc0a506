// Stand-in for Flutter's BinaryMessenger: keeps each channel's handler and plays the Dart side by
// handing it a call directly, with no codec in between.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result result) {
        // A missing handler throws here; Flutter answers with an empty reply.
        handlers.get(channel).onMethodCall(call, result);
    }
}

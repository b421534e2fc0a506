// Stand-in for the firebase_crashlytics Flutter plugin: keeps the event sink and event it is handed.
package io.flutter.plugins.firebase.crashlytics;

import io.flutter.plugin.common.EventChannel;

public final class FlutterFirebaseCrashlyticsPlugin {
    public static EventChannel.EventSink sink;
    public static String event;

    public static void d(EventChannel.EventSink sink, String event) {
        FlutterFirebaseCrashlyticsPlugin.sink = sink;
        FlutterFirebaseCrashlyticsPlugin.event = event;
    }
}

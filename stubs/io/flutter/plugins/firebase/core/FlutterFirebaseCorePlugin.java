// Stand-in for the firebase_core Flutter plugin: keeps the app name and completion source it is handed.
package io.flutter.plugins.firebase.core;

import unnamed.CompletionSource;

public final class FlutterFirebaseCorePlugin {
    public static CompletionSource source;
    public static String appName;

    public static void d(CompletionSource source, String appName) {
        FlutterFirebaseCorePlugin.source = source;
        FlutterFirebaseCorePlugin.appName = appName;
    }
}

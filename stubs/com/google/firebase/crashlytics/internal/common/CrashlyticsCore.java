// Stand-in for Firebase Crashlytics' core: keeps the custom keys, exceptions and log messages it is handed.
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CrashlyticsCore {
    public final Map<Object, Object> customKeys = new HashMap<>();
    public final List<Throwable> exceptions = new ArrayList<>();
    public final List<String> logs = new ArrayList<>();

    public static void h(CrashlyticsCore core, Map keys) {
        core.customKeys.putAll(keys);
    }

    public static void c(CrashlyticsCore core, Throwable exception) {
        core.exceptions.add(exception);
    }

    public static void d(CrashlyticsCore core, String message) {
        core.logs.add(message);
    }
}

// Stand-in for firebase_messaging's background service: keeps the intent it is handed and counts the latch down as handled.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public final class FlutterFirebaseMessagingBackgroundService {
    public static Intent intent;

    public static void a(Intent intent, CountDownLatch latch) {
        FlutterFirebaseMessagingBackgroundService.intent = intent;
        latch.countDown();
    }
}

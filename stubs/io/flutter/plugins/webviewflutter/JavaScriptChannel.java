// Stand-in for webview_flutter's JavaScriptChannel: keeps the messages posted to it.
package io.flutter.plugins.webviewflutter;

import java.util.ArrayList;
import java.util.List;

public final class JavaScriptChannel {
    public final List<String> messages = new ArrayList<>();

    public static void b(JavaScriptChannel channel, String message) {
        channel.messages.add(message);
    }
}

// Stand-in for webview_flutter's Pigeon API of SslError: its companion's two message handlers keep what they are handed.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PigeonApiSslError {
    /** One [handler name, message, reply] per message. */
    public final List<List<Object>> received = new ArrayList<>();

    public static final class Companion {
        public static void a(PigeonApiSslError api, Object message, BasicMessageChannel.Reply reply) {
            api.received.add(Arrays.asList("a", message, reply));
        }

        public static void b(PigeonApiSslError api, Object message, BasicMessageChannel.Reply reply) {
            api.received.add(Arrays.asList("b", message, reply));
        }
    }
}

// Stand-in for the Flutter engine's BasicMessageChannel: only the handler and reply interfaces its users implement.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    /**
     * Empty here; Flutter's Reply declares reply(T).
     */
    public interface Reply {
    }
}

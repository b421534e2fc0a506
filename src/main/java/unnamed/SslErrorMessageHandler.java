/*
 * Receives messages from a Flutter BasicMessageChannel and forwards each message with its reply to
 * one of two PigeonApiSslError companion handlers: kind 0 selects a, and every other kind selects
 * b.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslError;

public final class SslErrorMessageHandler implements BasicMessageChannel.MessageHandler {
    public final PigeonApiSslError api;
    public final byte kind;

    public SslErrorMessageHandler(PigeonApiSslError api, byte kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0:
                PigeonApiSslError.Companion.a(this.api, message, reply);
                return;
            default:
                PigeonApiSslError.Companion.b(this.api, message, reply);
                return;
        }
    }
}

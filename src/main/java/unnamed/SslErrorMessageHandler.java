package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslError;

public final class SslErrorMessageHandler implements BasicMessageChannel.MessageHandler {
    public final PigeonApiSslError api;
    public final byte kind;

    public SslErrorMessageHandler(PigeonApiSslError pigeonApiSslError, byte b) {
        this.kind = b;
        this.api = pigeonApiSslError;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        byte kind = this.kind;
        PigeonApiSslError api = this.api;
        // Kind 0 goes to handler a. Every other kind goes to b.
        switch (kind) {
            case 0:
                PigeonApiSslError.Companion.a(api, message, reply);
                return;
            default:
                PigeonApiSslError.Companion.b(api, message, reply);
                return;
        }
    }
}

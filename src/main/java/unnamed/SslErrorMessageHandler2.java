package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler;

/**
 * Relays a channel message to the SSL error handler companion, choosing the target by kind.
 */
public final class SslErrorMessageHandler2 implements BasicMessageChannel.MessageHandler {
    public final byte kind;
    public final PigeonApiSslErrorHandler handler;
    public SslErrorMessageHandler2(PigeonApiSslErrorHandler pigeonApiSslErrorHandler, byte b) {
        this.kind = b;
        this.handler = pigeonApiSslErrorHandler;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // kind 0 goes to a and every other value to b. The handler, message and reply pass through
        // unchanged.
        switch (this.kind) {
            case 0:
                ((PigeonApiSslErrorHandler.Companion) null).a((PigeonApiSslErrorHandler) this.handler, obj, reply);
                return;
            default:
                ((PigeonApiSslErrorHandler.Companion) null).b((PigeonApiSslErrorHandler) this.handler, obj, reply);
                return;
        }
    }
}

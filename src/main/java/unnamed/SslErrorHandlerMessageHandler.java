/*
 * Implements a Flutter BasicMessageChannel handler that forwards each incoming message to one of
 * two static companion methods of PigeonApiSslErrorHandler. The byte kind is fixed at
 * construction, so a given instance always forwards to the same method. onMessage never sends a
 * reply itself; the reply object is passed along for the chosen method to use.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler;

/**
 * Relays a channel message to the SSL error handler companion, choosing the target by kind.
 */
public final class SslErrorHandlerMessageHandler implements BasicMessageChannel.MessageHandler {
    public final byte kind;
    public final PigeonApiSslErrorHandler handler;
    public SslErrorHandlerMessageHandler(PigeonApiSslErrorHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // kind 0 goes to a and every other value to b. The handler, message and reply pass through
        // unchanged.
        switch (this.kind) {
            case 0:
                PigeonApiSslErrorHandler.Companion.a(this.handler, message, reply);
                return;
            default:
                PigeonApiSslErrorHandler.Companion.b(this.handler, message, reply);
                return;
        }
    }
}

/*
 * Checks that SslErrorMessageHandler and SslErrorHandlerMessageHandler pass each message and reply
 * on to their Pigeon API objects. The loop runs k = 0 and then 2. The expected records show that
 * kind 0 tags the call "a" and kind 2 tags it "b", each along with the message byte and the same
 * reply object.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiSslError;
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler;
import org.junit.Test;

public class SslErrorMessageHandlerTest {
    @Test
    public void relays() {
        BasicMessageChannel.Reply reply = new BasicMessageChannel.Reply() {};
        PigeonApiSslError api = new PigeonApiSslError();
        PigeonApiSslErrorHandler h = new PigeonApiSslErrorHandler();
        for (byte k = 0; k < 3; k += 2) {
            new SslErrorMessageHandler(api, k).onMessage(k, reply);
            new SslErrorHandlerMessageHandler(h, k).onMessage(k, reply);
        }
        Object want = asList(asList("a", (byte) 0, reply), asList("b", (byte) 2, reply));
        assertEquals(want, api.received);
        assertEquals(want, h.received);
    }
}

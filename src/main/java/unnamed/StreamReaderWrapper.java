/*
 * Reads pass straight through to the wrapped stream via FilterInputStream, while callback rides
 * along for the code that consumes the response.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A response stream together with the callback that came with it. */
public final class StreamReaderWrapper extends FilterInputStream {
    public final StreamCallback callback;

    public StreamReaderWrapper(InputStream stream, StreamCallback callback) {
        super(stream);
        this.callback = callback;
    }
}

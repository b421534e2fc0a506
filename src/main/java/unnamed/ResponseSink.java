/*
 * Receives one outcome: a StreamReaderWrapper on success or an Exception on failure.
 */
package unnamed;

public interface ResponseSink {
    void deliver(StreamReaderWrapper response);

    void deliverFailure(Exception error);
}

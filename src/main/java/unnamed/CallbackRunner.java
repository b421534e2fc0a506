/*
 * Runnable that waits on a pending result and passes its outcome to at most one of the handler's
 * two methods.
 */
package unnamed;

import java.util.concurrent.CompletionException;

/** Kind 0, the only one built: passes the completed future's outcome to the handler. */
public final class CallbackRunner implements Runnable {
    public final byte kind;
    public final PendingResult future;
    public final CompletionHandler handler;

    public CallbackRunner(PendingResult future, CompletionHandler handler, byte kind) {
        this.kind = kind;
        this.future = future;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object value;
        try {
            // join blocks this thread; a CompletionException is unwrapped to its cause for
            // onFailure, and any other exception escapes run with neither handler method called.
            value = future.join();
        } catch (CompletionException e) {
            handler.onFailure(e.getCause());
            return;
        }
        handler.onSuccess(value);
    }
}

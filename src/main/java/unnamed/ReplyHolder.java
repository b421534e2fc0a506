/*
 * Wraps one ResultCallback in a holder that is fixed at construction.
 */
package unnamed;

public final class ReplyHolder {
    public final ResultCallback callback;

    public ReplyHolder(ResultCallback callback) {
        this.callback = callback;
    }
}

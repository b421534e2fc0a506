/*
 * Receives the outcome of signal collection: a signals string or the error.
 */
package unnamed;

public interface SignalCallback {
    void onSuccess(String signals);

    void onFailure(Throwable error);
}

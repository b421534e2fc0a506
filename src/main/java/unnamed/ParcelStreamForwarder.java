/*
 * Turns incoming parcel file descriptors into readable streams for a response sink. onStream pairs
 * each stream with the callback fixed at construction, while onStreamWithCallback uses the
 * callback passed in; both hand the wrapper to the listener.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;

public final class ParcelStreamForwarder extends ParcelStreamStub {
    public final ResponseSink listener;
    public final StreamCallback callback;

    public ParcelStreamForwarder(ResponseSink listener, StreamCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onStreamWithCallback(ParcelFileDescriptor parcelFileDescriptor, StreamCallback callback) {
        // The AutoCloseInputStream closes the descriptor when the stream is closed, so whoever
        // reads the wrapper owns closing it.
        StreamReaderWrapper wrapper = new StreamReaderWrapper(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), callback);
        this.listener.deliver(wrapper);
    }

    @Override
    public final void onStream(ParcelFileDescriptor parcelFileDescriptor) {
        StreamReaderWrapper response = new StreamReaderWrapper(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), this.callback);
        listener.deliver(response);
    }

    @Override
    public final void onResult(zzba error) {
        // Forwards the failure carried by the wrapper to the sink
        listener.deliverFailure(error.zzb());
    }
}

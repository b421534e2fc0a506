/*
 * Declares three abstract callbacks for a subclass to implement: a stream with its StreamCallback,
 * a bare stream, or a zzba failure.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;

/** Receives the answer to a stream request: a stream, or the failure. */
public abstract class ParcelStreamStub {
    public abstract void onStreamWithCallback(ParcelFileDescriptor parcelFileDescriptor, StreamCallback callback);

    public abstract void onStream(ParcelFileDescriptor parcelFileDescriptor);

    public abstract void onResult(zzba error);
}

/*
 * Declares one lookup that returns the signals string for an ad unit.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzx;

public interface SignalSource {
    /** The signals for an ad unit; format is null when the request names none. */
    String getSignals(String adUnitId, zzx format);
}

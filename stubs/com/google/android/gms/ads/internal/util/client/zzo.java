// Stand-in for the ads SDK's client logger: zzd logs a warning.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    public static void zzd(String message) {
        Log.w("Ads", message);
    }
}

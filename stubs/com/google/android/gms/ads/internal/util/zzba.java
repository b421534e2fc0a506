// Stand-in for the ads SDK's wrapper of a failed stream request: zzb() gives the failure.
package com.google.android.gms.ads.internal.util;

public interface zzba {
    Exception zzb();
}

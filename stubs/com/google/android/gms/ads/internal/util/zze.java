// Stand-in for the ads SDK's log settings: zza is the log level its logger reads.
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static int zza;
}

// Stand-in for the ads SDK's ad format as a request names it: zza() gives the format signals are collected for.
package com.google.android.gms.ads.internal.util.client;

public interface zzv {
    zzx zza();
}

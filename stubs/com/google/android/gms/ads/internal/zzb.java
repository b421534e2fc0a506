// Stand-in for the ads SDK's internal object that AppServiceSupplier hands on to AppService untouched.
package com.google.android.gms.ads.internal;

public final class zzb {}

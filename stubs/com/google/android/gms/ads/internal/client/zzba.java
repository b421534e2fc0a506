// Stand-in for the ads SDK's client-side flag values: zzc() gives them, and each flag reads its default.
package com.google.android.gms.ads.internal.client;

import java.util.function.Supplier;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object getValue(Supplier<?> flag) {
        return flag.get();
    }
}

// Stand-in for the ads SDK's registry of internal services: zzh() gives the services whose g()
// holds the two settings that choose how queued items are de-duplicated.
package com.google.android.gms.ads.internal;

public final class zzt {
    private static final Services SERVICES = new Services();

    public static Services zzh() {
        return SERVICES;
    }

    public static final class Services {
        public final Settings settings = new Settings();

        public Settings g() {
            return settings;
        }
    }

    public static final class Settings {
        public boolean c;
        public boolean e;

        public boolean zzc() {
            return c;
        }

        public boolean zze() {
            return e;
        }
    }
}

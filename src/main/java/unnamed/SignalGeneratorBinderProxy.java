/*
 * Hands the remote IBinder and a fixed interface descriptor string to RemoteProxy, adding nothing
 * else.
 */
package unnamed;

import android.os.IBinder;

/** Proxy for a signal generator in another process. */
public final class SignalGeneratorBinderProxy extends RemoteProxy implements SignalGenerator {
    public SignalGeneratorBinderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }
}

/*
 * Checks the Binder client SignalGeneratorProxy.createSignalGenerator against a fake remote
 * Binder. The fake enforces the interface token "F", transaction code 2 and three int arguments,
 * then replies with whatever ans[0] holds. A null reply gives null. A Binder carrying a local
 * SignalGenerator under the ISignalGenerator descriptor gives that object itself. Any other Binder
 * comes back wrapped in SignalGeneratorBinderProxy, and an exception written to the reply is
 * rethrown to the caller.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalGeneratorProxyTest {
    @Test
    public void create() {
        Object[] ans = new Object[1];
        SignalGeneratorProxy p = new SignalGeneratorProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel out, int flags) {
                in.enforceInterface("F");
                assertEquals(asList(2, 0, 0, 262180000), asList(code, in.readInt(), in.readInt(), in.readInt()));
                if (ans[0] instanceof RuntimeException) {
                    out.writeException((RuntimeException) ans[0]);
                    return true;
                }
                out.writeNoException();
                out.writeStrongBinder((IBinder) ans[0]);
                return true;
            }
        }, "F");
        assertNull(p.createSignalGenerator(null, null));
        Binder b = new Binder();
        SignalGenerator g = () -> b;
        b.attachInterface(g, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
        ans[0] = b;
        assertSame(g, p.createSignalGenerator(null, null));
        ans[0] = new Binder();
        assertSame(ans[0], ((SignalGeneratorBinderProxy) p.createSignalGenerator(null, null)).asBinder());
        ans[0] = new IllegalStateException();
        assertThrows(IllegalStateException.class, () -> p.createSignalGenerator(null, null));
    }
}

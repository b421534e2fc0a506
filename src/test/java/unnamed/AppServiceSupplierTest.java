/*
 * Three checks on the ad service plumbing. AppServiceSupplier must hand its 22 providers' values
 * to AppService in order. EventReporter must send its configured parameters plus action=pecr.
 * SignalsCollector must queue signal collection on an executor and report through the callback.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.google.android.gms.ads.internal.util.client.zzx;
import com.google.android.gms.ads.internal.zzb;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;

public class AppServiceSupplierTest {
    @Test
    public void get() {
        // 22 distinct values, one per constructor slot, so any swapped argument breaks the array
        // equality.
        Object[] v = {new SessionComponent() {}, new ConfigComponent() {}, new AdPropertiesComponent() {}, new AdServiceComponent() {}, new ContextComponent() {}, (Executor) Runnable::run, new ServiceComponent() {}, new MessageServiceComponent() {}, new zzb(), new LifecycleComponent() {}, new MediaComponent() {}, new RequestManagerComponent() {}, new ListenerComponent() {}, new SignalsCollector(null, null, null, null, null, null, null), new EventReporter(new EventConfig(), null), new PreferencesComponent() {}, new VersionComponent() {}, new PresenterComponent() {}, new AdConfigComponent() {}, new AdStateComponent() {}, new AssetStorageComponent() {}, new VisibilityValidatorComponent() {}};
        ComponentProvider[] p = new ComponentProvider[22];
        for (int i = 0; i < 22; i++) {
            // A copy of i, so each lambda captures its own index.
            int j = i;
            p[i] = () -> v[j];
        }
        Object s = new AppServiceSupplier(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16], p[17], p[18], p[19], p[20], p[21]).get();
        assertArrayEquals(v, ((AppService) s).parts);
    }

    @Test
    public void reportPecr() {
        EventConfig c = new EventConfig();
        c.params.put("app", "x");
        List<Map<String, String>> sent = new ArrayList<>();
        new EventReporter(c, sent::add).reportPecr();
        // The sent map is the configured parameters plus action=pecr.
        assertEquals(asList(Map.of("app", "x", "action", "pecr")), sent);
    }

    @Test
    public void collect() {
        zzx fmt = new zzx();
        List<String> seen = new ArrayList<>();
        LinkedList<Runnable> q = new LinkedList<>();
        // The second argument collects scheduled jobs in q, so nothing runs until the test pops
        // one. The last function records each id, throws for an empty id, and otherwise returns
        // the id plus whether fmt was passed in.
        SignalsCollector c = new SignalsCollector(null, q::add, new TaskQueue(Runnable::run), null, null, null, (id, f) -> {
            seen.add(id);
            if (id.isEmpty()) throw new IllegalStateException("none");
            return id + (f == fmt);
        });
        Object[] got = new Object[1];
        SignalCallback cb = new SignalCallback() {
            public void onSuccess(String s) { got[0] = s; }
            public void onFailure(Throwable e) { got[0] = e.getMessage(); }
        };
        c.collectSignals("u", () -> fmt, cb, null);
        // No callback has fired, because the job still sits in q.
        assertNull(got[0]);
        q.pop().run();
        assertEquals("utrue", got[0]);
        c.collectSignals("u", null, cb, null);
        q.pop().run();
        // With no format supplier, the function does not receive fmt, giving ufalse.
        assertEquals("ufalse", got[0]);
        c.collectSignals("", null, cb, null);
        q.pop().run();
        // The exception thrown for the empty id reaches onFailure with its message.
        assertEquals("none", got[0]);
        c.collectForAll(asList("a", "b"), null);
        q.forEach(Runnable::run);
        // Both calls ran in order, and collectForAll reached the function once for each id.
        assertEquals(asList("u", "u", "", "a", "b"), seen);
    }
}

/*
 * Robolectric checks of ChannelUtils' Android helpers. Bundles are copied into an unmodifiable
 * map. Theme attributes are looked up with a fallback, and one AudioManager is returned from both
 * the main thread and a looper thread. pollResult waits for a fetch and records its outcome in
 * FetchConfig.resultState.
 */
package unnamed;

import static java.util.Collections.emptyMap;
import static org.junit.Assert.*;
import static unnamed.ChannelUtils.*;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelUtilsAndroidTest {
    private final Context c = org.robolectric.RuntimeEnvironment.getApplication();

    private static Map<String, Object> map(StateContainer s) {
        // Unwraps the map held inside the returned state container.
        return ((CompositeHandler) s.state).map;
    }

    @Test
    public void bundleToMapCopies() {
        Bundle b = new Bundle();
        b.putInt("n", 1);
        b.putString("s", "x");
        Map<String, Object> m = map(bundleToMap(null, b));
        assertEquals(Map.of("n", 1, "s", "x"), m);
        assertThrows(UnsupportedOperationException.class, () -> m.put("t", 2));
        // The same contents come back with b as the first argument and an empty second bundle.
        assertEquals(m, map(bundleToMap(b, new Bundle())));
        // Two null bundles give an empty map.
        assertEquals(emptyMap(), map(bundleToMap(null, null)));
    }

    @Test
    public void resolveThemeAttributeFallsBack() {
        int bg = android.R.attr.windowBackground;
        assertEquals(bg, resolveThemeAttribute(c, bg, 7));
        // title does not resolve here, so the fallback 7 is returned.
        assertEquals(7, resolveThemeAttribute(c, android.R.attr.title, 7));
    }

    @Test
    public void audioManagerOnAnyThread() throws Exception {
        AudioManager main = getAudioManager(c);
        assertSame(c.getSystemService(AudioManager.class), main);
        AtomicReference<AudioManager> r = new AtomicReference<>();
        Thread t = new Thread(() -> {
            // A background thread with its own looper still gets the main thread's instance.
            Looper.prepare();
            r.set(getAudioManager(c));
        });
        t.start();
        t.join(10000);
        assertSame(main, r.get());
    }

    @Test
    public void pollResultWaitsForFetch() {
        FetchResult r7 = new FetchResult(), r1 = new FetchResult();
        r7.status = 7;
        r1.status = 1;
        // r7 comes back only when context, id and name are passed through unchanged; a status of 7
        // leaves resultState at 3.
        assertSame(r7, pollResult(c, (x, id, fn, cfg) -> x == c && id.equals("C-1") && fn.equals("f") ? r7 : null, "C-1", "f", null));
        assertEquals(3, FetchConfig.resultState);
        assertSame(r1, pollResult(c, (x, id, fn, cfg) -> r1, "C-1", "f", null));
        // A status of 1 leaves resultState at 2.
        assertEquals(2, FetchConfig.resultState);
        long start = System.nanoTime();
        // A fetcher that never answers makes pollResult give up within 10 s with a status-0
        // result.
        assertEquals(0, pollResult(c, (x, id, fn, cfg) -> null, "C-1", "f", null).status);
        assertTrue(System.nanoTime() - start < 10_000_000_000L);
        Thread.currentThread().interrupt();
        // With the interrupt flag set the wait ends early, still returns status 0, and leaves
        // resultState at 2.
        assertEquals(0, pollResult(c, (x, id, fn, cfg) -> null, "C-1", "f", null).status);
        assertEquals(2, FetchConfig.resultState);
    }
}

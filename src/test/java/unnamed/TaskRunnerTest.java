/*
 * Checks TaskRunner, which takes two objects and a byte kind and, on run(), performs the one
 * hand-off the kind selects. A separate three-argument form taking null, a View and a Rect writes
 * the view's transformed bounds instead. The kinds covered pass a dispatcher, reply, Crashlytics
 * data, effect, plugin state, intent, event, message, typeface or rollout list to the first object
 * or to a static holder. Kinds 5 and 6 get their own tests because they depend on ordering and on
 * a shared registry.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.*;
import android.view.View;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.ImageDownload;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * Shortcut for the byte-kind constructor; the int is cast to byte, so only values up to 127
     * keep their meaning.
     */
    static void run(Object a, Object b, int kind) {
        new TaskRunner(a, b, (byte) kind).run();
    }

    @Test
    public void kinds() {
        Object[] got = new Object[1];
        BackAwareComponent c = new BackAwareComponent();
        BackEventDispatcher d = new BackEventDispatcher();
        // Kind 0 registers the second object as a back observer of the first.
        run(c, d, 0);
        assertEquals(asList(d), c.backObservers);
        ArrayList<Object> list = new ArrayList<>();
        // Kind 1 delivers the second object to the holder's callback through success.
        run(new ReplyHolder(new ResultCallback() {
            public void error(Object x, String m) {}
            public void success(Object r) { got[0] = r; }
        }), list, 1);
        assertSame(list, got[0]);
        CrashlyticsCore core = new CrashlyticsCore();
        Throwable t = new Throwable();
        // Kinds 2, 3 and 4 feed custom keys, an exception and a log line into the same core; all
        // three are checked together below.
        run(core, Map.of("k", "v"), 2);
        run(core, t, 3);
        run(core, "log", 4);
        assertEquals(asList(Map.of("k", "v"), asList(t), asList("log")), asList(core.customKeys, core.exceptions, core.logs));
        TransitionOperation op = new TransitionOperation();
        EffectSignal s = new EffectSignal();
        op.pendingEffects.add(s);
        // Kind 7 removes the signal from the operation's pending effects.
        run(op, s, 7);
        assertTrue(op.pendingEffects.isEmpty());
        View v = new View(RuntimeEnvironment.getApplication());
        v.layout(0, 0, 10, 20);
        Rect r = new Rect();
        // This form takes no kind: after layout, run() stores the view's bounds, 0,0 to 10,20,
        // into the Rect.
        new TaskRunner(null, v, r).run();
        assertEquals("Rect(0, 0 - 10, 20)", r.toString());
        v.setPivotX(0);
        v.setPivotY(0);
        v.setScaleX(2);
        // Scaling x by 2 about pivot 0,0 moves the right edge from 10 to 20, which shows the
        // view's transform is applied.
        new TaskRunner(null, v, r).run();
        assertEquals("Rect(0, 0 - 20, 20)", r.toString());
        CompletionSource src = new CompletionSource();
        // Kind 9 sets the core plugin's static source and appName.
        run("app", src, 9);
        assertEquals(asList(src, "app"), asList(FlutterFirebaseCorePlugin.source, FlutterFirebaseCorePlugin.appName));
        EventChannel.EventSink sink = new EventChannel.EventSink() {};
        run(sink, "e", 10);
        assertEquals(asList(sink, "e"), asList(FlutterFirebaseCrashlyticsPlugin.sink, FlutterFirebaseCrashlyticsPlugin.event));
        Intent i = new Intent();
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 11 hands the intent to the background service's static field and counts the latch
        // down from 1 to 0.
        run(i, latch, 11);
        assertEquals(asList(i, 0L), asList(FlutterFirebaseMessagingBackgroundService.intent, latch.getCount()));
        EventPayload p = new EventPayload();
        run((EventTarget) x -> got[0] = x, p, 12);
        assertSame(p, got[0]);
        ImageDownload dl = new ImageDownload();
        JavaScriptChannel ch = new JavaScriptChannel();
        run(dl, src, 13);
        run(ch, "m", 14);
        assertEquals(asList(src, asList("m")), asList(dl.source, ch.messages));
        run((FontLoadListener) x -> got[0] = x, Typeface.DEFAULT, 16);
        assertSame(Typeface.DEFAULT, got[0]);
        UserMetadata um = new UserMetadata();
        // Kind 99 stores the list as the metadata's rollouts.
        run(um, list, 99);
        assertSame(list, um.rollouts);
    }

    @Test
    public void kind5() {
        List<String> log = new ArrayList<>();
        TaskEntry[] e = new TaskEntry[1];
        TaskState old = new TaskState(null, null, null);
        // The action logs whether the entry still holds the old state when it runs; the entry's
        // own runnable logs whether its state has become st.
        TaskState st = new TaskState("k", null, () -> log.add("action " + (e[0].state == old)));
        e[0] = new TaskEntry(() -> log.add("applied " + (e[0].state == st)));
        e[0].state = old;
        // Expected order: st's action runs while e still holds old, then e.state becomes st and
        // e's runnable runs.
        run(e[0], st, 5);
        assertEquals(asList("action true", "applied true"), log);
        // A null entry throws while the log stays at two lines, so the null is hit before st's
        // action can run.
        assertThrows(NullPointerException.class, () -> run(null, st, 5));
        assertEquals(2, log.size());
    }

    /**
     * Builds an entry whose runnable counts into n[i]. With a key, the entry also gets a TaskState
     * bound to b and is filed in entriesByKey. Every entry starts in pendingEntries.
     */
    static TaskEntry entry(TaskRegistry r, int[] n, int i, String key, StateBinding b) {
        TaskEntry e = new TaskEntry(() -> n[i]++);
        if (key != null) {
            e.state = new TaskState(key, b, null);
            r.entriesByKey.put(key, e);
        }
        r.pendingEntries.add(e);
        return e;
    }

    @Test
    public void kind6() {
        TaskRegistry r = new TaskRegistry();
        int[] n = new int[5];
        // a's binding target answers true and b's false; c has no binding, d has no key, and p is
        // never run.
        TaskEntry a = entry(r, n, 0, "a", new StateBinding((BindingTarget) () -> true)),
                b = entry(r, n, 1, "b", new StateBinding((BindingTarget) () -> false)),
                c = entry(r, n, 2, "c", null), d = entry(r, n, 3, null, null), p = entry(r, n, 4, "p", null);
        for (TaskEntry e : asList(a, b, c, d)) {
            run(r, e, 6);
        }
        // The counts 4,3,2,1 show that each kind-6 call activates its entry and then runs every
        // active entry's runnable, the new one included: a runs in all four calls, and d only in
        // the last.
        assertArrayEquals(new int[] {4, 3, 2, 1, 0}, n);
        assertEquals(Set.of(a, b, c, d), r.activeEntries);
        assertEquals(Set.of(p), r.pendingEntries);
        // Only the key of a (binding true) and that of the never-run p remain; b (binding false)
        // and c (no binding) lose theirs.
        assertEquals(Set.of("a", "p"), r.entriesByKey.keySet());
    }
}

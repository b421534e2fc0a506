/*
 * Plain JUnit checks of the OpenVPN core helpers. The day-allowance calculation is tested across
 * midnight and parallel probes with and without retries. Also covered: generation counters, the
 * listener registry, the packet receive clock, extraction of the native executable, and the
 * background query worker's thread and shutdown behaviour.
 */
package de.blinkt.openvpn.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Joins the snapshot fields into one string, computed in UTC, so each case needs a single
     * assertEquals.
     */
    private static String day(long used, long total, long bonus, String last, long start, long now) {
        DailyAllowanceClock.Snapshot s = DailyAllowanceClock.calculate(used, total, bonus, last, start, now, TimeZone.getTimeZone("UTC"));
        return s.usedSeconds + " " + s.totalSeconds + " " + s.bonusSeconds + " " + s.date + " " + s.rolledOver;
    }

    @Test
    public void dailyAllowanceClock() {
        long m = 1704153600000L; // 2024-01-02 00:00 UTC
        // A session began 10 min before midnight and it is now 30 min after: the new day counts
        // only the 1800 s since midnight, and total 5400 and bonus 1800 come back unchanged.
        assertEquals("1800 5400 1800 2024-01-02 true", day(3000, 5400, 1800, "2024-01-01", m - 600_000, m + 1_800_000));
        // Same stored values, but the session began 1 h before midnight and it is now 10 min
        // after: used is 600 s, with total 3600 and bonus 0.
        assertEquals("600 3600 0 2024-01-02 true", day(3000, 5400, 1800, "2024-01-01", m - 3_600_000, m + 600_000));
        // Same day, so no rollover: the 10 s between start and now add to the stored 100.
        assertEquals("110 1800 0 2024-01-02 false", day(100, 1800, 0, "2024-01-02", m + 10_000, m + 20_000));
    }

    @Test
    public void parallelProbe() throws Exception {
        ExecutorService ex = Executors.newCachedThreadPool();
        AtomicInteger n = new AtomicInteger();
        // third returns false on its first two calls and true from the third on; boom always
        // throws.
        Callable<Boolean> yes = () -> true, no = () -> false, third = () -> n.incrementAndGet() > 2,
                boom = () -> { throw new IOException(); };
        // Only repeated rounds can make third succeed, so a true result shows the retries reach
        // it.
        assertTrue(ParallelProbe.allSucceedWithRetries(ex, List.of(yes, third), 2000, 10));
        // no never succeeds, so the call reports false.
        assertFalse(ParallelProbe.allSucceedWithRetries(ex, List.of(yes, no), 100, 10));
        // A callable that throws counts as not succeeding; one success is enough.
        assertTrue(ParallelProbe.anySucceeds(ex, List.of(no, boom, yes), 1000));
        assertFalse(ParallelProbe.anySucceeds(ex, List.of(no, boom), 1000));
        // Reset so third again needs three calls.
        n.set(0);
        assertTrue(ParallelProbe.anySucceedsWithRetries(ex, List.of(no, third), 2000, 10));
        // A zero final argument is rejected up front.
        assertThrows(IllegalArgumentException.class, () -> ParallelProbe.anySucceedsWithRetries(ex, List.of(yes), 100, 0));
        ex.shutdownNow();
    }

    @Test
    public void attemptGeneration() {
        AttemptGeneration g = new AttemptGeneration();
        // A new counter treats 0 as current, and each next() makes every earlier value stale.
        assertTrue(g.isCurrent(0));
        long first = g.next();
        assertTrue(g.isCurrent(first));
        g.next();
        assertFalse(g.isCurrent(first));
    }

    @Test
    public void listenerRegistry() {
        ListenerRegistry<Object> r = new ListenerRegistry<>();
        Object l = new Object();
        ListenerRegistry.Entry<Object> e = r.add(l);
        // Adding the same listener again returns null and creates no second entry.
        assertNull(r.add(l));
        assertEquals(List.of(e), r.snapshot());
        // Removal marks the earlier entry inactive as well as dropping it from snapshots.
        r.remove(l);
        assertFalse(e.active);
        assertTrue(r.snapshot().isEmpty());
    }

    @Test
    public void packetReceiveClock() {
        PacketReceiveClock c = new PacketReceiveClock();
        // The first reading returns 0; 6500 then gives 5, matching the whole seconds in 6500 -
        // 1000.
        assertEquals(0, c.update(1000, 0));
        assertEquals(5, c.update(6500, 0));
        // A nonzero second argument returns 0.
        assertEquals(0, c.update(7000, 1));
        // A time earlier than the one before returns 0 and is measured from afterwards, so 5000
        // then gives 3.
        assertEquals(0, c.update(2000, 0));
        assertEquals(3, c.update(5000, 0));
        c.reset();
        // After reset, the next reading returns 0 again.
        assertEquals(0, c.update(9000, 0));
    }

    @Test
    public void nativeLauncher() throws Exception {
        File dir = tmp.getRoot(), exe = new File(dir, "libovpnexec.so");
        // installed returns null until the executable exists, then that file.
        assertNull(NativeLauncher.installed(dir));
        NativeLauncher.extract(() -> new ByteArrayInputStream(new byte[] {1, 2}), exe);
        assertEquals(exe, NativeLauncher.installed(dir));
        assertEquals(2, exe.length());
        // An empty stream fails with IOException, and the directory still holds only the
        // executable, with no leftover files.
        assertThrows(IOException.class, () -> NativeLauncher.extract(() -> new ByteArrayInputStream(new byte[0]), exe));
        assertArrayEquals(new String[] {"libovpnexec.so"}, dir.list());
    }

    @Test
    public void backgroundQueryWorker() throws Exception {
        BackgroundQueryWorker w = new BackgroundQueryWorker();
        List<String> log = new CopyOnWriteArrayList<>();
        CompletableFuture<Void> started = new CompletableFuture<>(), gate = new CompletableFuture<>(), done = new CompletableFuture<>();
        w.dispatch(() -> {
            log.add(Thread.currentThread().getName() + Thread.currentThread().isDaemon());
            started.complete(null);
            gate.join();
        }, () -> log.add("f1"));
        w.dispatch(() -> log.add("t2"), () -> { log.add("f2"); done.complete(null); });
        started.join();
        w.close();
        w.dispatch(() -> log.add("t3"), () -> log.add("f3"));
        gate.complete(null);
        done.get(5, TimeUnit.SECONDS);
        // The first task ran on a daemon thread named VPNTextActionQueries, and its second
        // callback never ran. After close, the new dispatch ran only its second callback, before
        // the gate opened. The queued job also ran only its second callback, after the gate.
        assertEquals(List.of("VPNTextActionQueriestrue", "f3", "f2"), log);
    }
}

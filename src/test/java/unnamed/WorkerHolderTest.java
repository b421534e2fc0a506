/*
 * Exercises the several roles of WorkerHolder, each chosen by its constructor arguments: a capped
 * de-duplicating queue, a background worker thread, a path printer over descriptor slots, an
 * insertion-ordered map builder with duplicate and null checks, a byte copier that fills one keyed
 * block at a time, a transport-stream PCR seeker, a size-limit lookup and a device permission
 * check. Each test builds its own instance. The queue test changes a static zzt setting, so it
 * restores it in finally.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.app.Application;
import android.os.HandlerThread;
import android.provider.Settings;
import com.google.android.gms.ads.internal.zzt;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class WorkerHolderTest {
    @Test
    public void queue() {
        WorkerHolder q = new WorkerHolder((byte) 7);
        List<QueueItem> items = new ArrayList<>();
        // Signatures repeat every five items (s0 to s4), every item shares altSignature "a", and
        // only item 4 is fixed.
        for (int i = 0; i < 11; i++) {
            QueueItem t = new QueueItem();
            t.signature = "s" + i % 5;
            t.altSignature = "a";
            t.count = 5;
            t.orderWeight = 2;
            t.countWeight = 1;
            t.fixed = i == 4;
            items.add(t);
            q.enqueue(t);
        }
        // Eleven enqueues leave ten items: the oldest, item 0, is gone.
        LinkedList<?> l = (LinkedList<?>) q.holder;
        assertEquals(items.subList(1, 11), l);
        // order follows the enqueue position, so item 10 gets 10.
        assertEquals(10, items.get(10).order);
        // With the same weights and count, fixed item 4 ends at maxScore 2, while item 3 reaches
        // 11.
        assertEquals(11, items.get(3).maxScore);
        assertEquals(2, items.get(4).maxScore);
        // Only item 1 shares item 6's signature s1, so the first call drops item 1; the repeated
        // call changes nothing and item 6 itself stays.
        q.removeDuplicate(items.get(6));
        q.removeDuplicate(items.get(6));
        assertEquals(items.subList(2, 11), l);
        // With the c field of zzt.zzh().g() set, a third call drops item 2, whose signature s2
        // differs from s1 but whose altSignature matches. The setting is static, so finally clears
        // it for later tests.
        zzt.zzh().g().c = true;
        try {
            q.removeDuplicate(items.get(6));
        } finally {
            zzt.zzh().g().c = false;
        }
        assertEquals(items.subList(3, 11), l);
    }

    @Test
    public void worker() throws Exception {
        // These arguments select the worker role: tasks run on a HandlerThread named Sqflite, kept
        // in data, until stopWorker ends it.
        WorkerHolder w = new WorkerHolder(0, (byte) 3);
        w.start();
        String[] name = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        Task t = new Task();
        t.runnable = () -> {
            name[0] = Thread.currentThread().getName();
            done.countDown();
        };
        w.execute(t);
        // Waits up to 5 s for the task to run on the worker thread before its name is read.
        assertTrue(done.await(5, SECONDS));
        assertEquals("Sqflite", name[0]);
        HandlerThread h = (HandlerThread) w.data;
        w.stopWorker();
        h.join(5000);
        assertFalse(h.isAlive());
    }

    @Test
    public void path() {
        WorkerHolder p = new WorkerHolder(3, (byte) 2);
        p.data = new Object[] {desc(Syntax.CLASS), desc(Syntax.LIST), "k", Sentinel.MARKER, desc(Syntax.LIST), desc(Syntax.CLASS)};
        p.holder = new int[] {1, 3, 0, 0, -1, -1};
        p.size = 5;
        // Slot 0 (CLASS, index 1) gives .e1, slot 1 (LIST, index 3) gives [3] and slot 2's string
        // key gives ['k']. The MARKER slot and the -1 indices add nothing.
        assertEquals("$.e1[3]['k']", p.toString());
    }

    private static Descriptor desc(Syntax kind) {
        return new Descriptor() {
            public Syntax getKind() {
                return kind;
            }

            // The element name embeds the index, so the printed path shows which index was used.
            public String getElementName(int i) {
                return "e" + i;
            }
        };
    }

    @Test
    public void map() {
        WorkerHolder b = new WorkerHolder(1, (byte) 9);
        b.putEntry("a", 1);
        b.putEntry("b", 2);
        b.appendEntry("a", 3);
        // build(false) lets a duplicate key keep its first position but take the last value, so
        // a=3 comes before b=2.
        Map<Object, Object> m = b.build(false);
        assertEquals(List.of(Map.entry("a", 3), Map.entry("b", 2)), new ArrayList<>(m.entrySet()));
        String dup = "Multiple entries with same key: a=1 and a=3";
        // buildChecked and buildOrThrow(true) reject the duplicate, naming both clashing entries
        // in insertion order.
        assertEquals(dup, assertThrows(IllegalArgumentException.class, b::buildChecked).getMessage());
        assertEquals(dup, assertThrows(IllegalArgumentException.class, () -> b.buildOrThrow(true)).getMessage());
        WorkerHolder c = new WorkerHolder((byte) 9);
        // Copying the lenient result into a fresh builder and appending c=4 gives a clean
        // three-key map.
        c.putAllEntries(b.build(false));
        c.appendAll(Map.of("c", 4).entrySet());
        assertEquals(Map.of("a", 3, "b", 2, "c", 4), c.buildOrThrow(true));

        WorkerHolder n = new WorkerHolder(1, (byte) 9);
        n.putEntry("x", 0);
        assertEquals("null value in entry: a=null", assertThrows(NullPointerException.class, () -> n.putEntry("a", null)).getMessage());
        // The backing array holds 4 slots after the rejected put, yet the final build holds only
        // x=0, so a rejected entry is not kept.
        assertEquals(4, ((Object[]) n.data).length);
        assertEquals("null key in entry: null=1", assertThrows(NullPointerException.class, () -> n.putEntry(null, 1)).getMessage());
        // appendEntry rejects null keys and values with the same messages as putEntry.
        assertEquals("null key in entry: null=1", assertThrows(NullPointerException.class, () -> n.appendEntry(null, 1)).getMessage());
        assertEquals("null value in entry: a=null", assertThrows(NullPointerException.class, () -> n.appendEntry("a", null)).getMessage());
        assertEquals(Map.of("x", 0), n.buildOrThrow(true));
    }

    @Test
    public void keyed() {
        int[] fills = {0};
        // The filler writes block number n into every byte of a block and counts its calls, so the
        // output bytes and fills[0] show which blocks were made.
        WorkerHolder k = new WorkerHolder((block, n) -> {
            fills[0]++;
            Arrays.fill(block, (byte) n);
        });
        byte[] src = new byte[20];
        Arrays.fill(src, (byte) 0x70);
        ByteArray in = ByteArray.of(src);
        // Bytes 6 to 17 span three 8-byte blocks: 6 and 7 fall in block 0 and keep 0x70, 8 to 15
        // become 0x71, and 16 and 17 become 0x72, costing three fills.
        assertArrayEquals(new byte[] {0x70, 0x70, 0x71, 0x71, 0x71, 0x71, 0x71, 0x71, 0x71, 0x71, 0x72, 0x72},
                k.copyRange(in, 6, 18).bytes);
        // Byte 17 lies in block 2 again and fills stays at 3, so the last block is reused.
        assertEquals(0x72, k.readKeyedByte(in, 17));
        assertEquals(3, fills[0]);
        // The copy does not carry that block over and fills block 2 again, bringing the count to
        // four.
        assertEquals(0x72, k.copy().readKeyedByte(in, 17));
        assertEquals(4, fills[0]);
        // End 21 runs past the 20-byte source.
        assertThrows(IndexOutOfBoundsException.class, () -> k.copyRange(in, 5, 21));
    }

    @Test
    public void seek() throws Exception {
        // 3 stray bytes, then packets: 1 s, no PCR, 2 s, 3.0001 s, and PCR 0 on another PID.
        byte[] d = new byte[3 + 5 * 188];
        // PCR values are in 90 kHz ticks: 90000 is 1 s, 180000 is 2 s, 270009 is 3.0001 s, and -1
        // leaves a packet with no adaptation field.
        long[] pcr = {90000, -1, 180000, 270009, 0};
        for (int i = 0; i < 5; i++) {
            int s = 3 + i * 188;
            d[s] = 0x47;
            d[s + 1] = 1;
            // Packet 4 gets PID 0x101, while the others carry 0x100.
            d[s + 2] = (byte) (i == 4 ? 1 : 0);
            if (pcr[i] >= 0) {
                long p = pcr[i];
                d[s + 3] = 0x30;
                d[s + 4] = 7;
                d[s + 5] = 0x10;
                for (int j = 0; j < 4; j++) {
                    // The 33-bit PCR base fills four bytes from bit 25 downward; its lowest bit
                    // lands in the top bit of the fifth byte.
                    d[s + 6 + j] = (byte) (p >> 25 - 8 * j);
                }
                d[s + 10] = (byte) (p << 7);
            }
        }
        // The seeker follows PID 0x100 only, so the PCR of 0 in the last packet is ignored.
        // Reported offsets are the input position 1000 plus an index in d.
        WorkerHolder s = new WorkerHolder(0x100, new TimestampAdjuster());
        // 0.5 s lies before the first PCR, so the result is type -1 with that PCR as 1_000_000 µs
        // at the input start, 1000.
        check(s.findSeekPosition(input(d), 500_000), -1, 1_000_000, 1000);
        // 2.5 s falls between 2 s and 3.0001 s, giving type 0 at the start of the 2 s packet: 1000
        // + 3 + 2 * 188 = 1379. 2.05 s gives the same result.
        check(s.findSeekPosition(input(d), 2_500_000), 0, Long.MIN_VALUE + 1, 1379);
        check(s.findSeekPosition(input(d), 2_050_000), 0, Long.MIN_VALUE + 1, 1379);
        // 9 s lies past the last PCR on the PID, 270009 ticks = 3_000_100 µs, and the offset is
        // the end of the input, 1000 + 943.
        check(s.findSeekPosition(input(d), 9_000_000), -2, 3_000_100, 1000 + d.length);
        // Bytes 191 to 378 hold packet 1 alone, which carries no PCR.
        assertSame(SeekResult.NOT_FOUND, s.findSeekPosition(input(Arrays.copyOfRange(d, 191, 379)), 0));
    }

    private static void check(SeekResult r, int type, long time, long offset) {
        assertEquals(type, r.type);
        assertEquals(time, r.timestamp);
        assertEquals(offset, r.offset);
    }

    private static ExtractorInput input(byte[] d) {
        return new ExtractorInput() {
            public long getPosition() {
                return 1000;
            }

            public long getLength() {
                return 1000 + d.length;
            }

            // peek ignores any read position and always copies from d[0], and getPosition stays at
            // 1000, so every search starts at the beginning of the buffer.
            public void peek(byte[] target, int offset, int length) {
                System.arraycopy(d, 0, target, offset, length);
            }
        };
    }

    @Test
    public void sizeLimit() {
        // Argument 2 gives a limit of 2048, 3 gives 512 and 4 gives 0.
        assertEquals(2048, new WorkerHolder(2, (byte) 3).getSizeLimit());
        assertEquals(512, new WorkerHolder(3, (byte) 3).getSizeLimit());
        assertEquals(0, new WorkerHolder(4, (byte) 3).getSizeLimit());
    }

    @Test
    public void permission() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        WorkerHolder p = new WorkerHolder(app);
        // The check is disabled while data's list lacks the device's ID; adding dev1 enables it.
        assertFalse(p.checkPermission().enabled);
        ((ArrayList<Object>) p.data).add("dev1");
        assertTrue(p.checkPermission().enabled);
        ((ArrayList<Object>) p.data).clear();
        // With the list empty again, the build fingerprint generic/sdk/x86 alone enables the
        // check.
        ShadowBuild.setFingerprint("generic/sdk/x86");
        assertTrue(p.checkPermission().enabled);
    }
}

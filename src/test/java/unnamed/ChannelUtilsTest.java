/*
 * Pure-JVM checks of ChannelUtils. createChannel is tested for buffer choice and capacity, and
 * duration multiplication for saturation. Also covered: limits on BigDecimal parsing, splitting
 * keys into repeated and single maps, FIPS availability, map equality, reading a seek table from a
 * buffer, and fromIndex.
 */
package unnamed;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;
import static unnamed.ChannelUtils.*;
import static unnamed.OverflowPolicy.*;
import static unnamed.TimeScale.*;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ChannelUtilsTest {
    @Test
    public void createChannelPicksBuffer() {
        // -2 with SUSPEND gives a plain buffer of 64.
        ChannelBuffer b = createChannel(-2, SUSPEND, 0);
        assertEquals(64, b.capacity);
        assertFalse(b instanceof OverflowChannelBuffer);
        // -1 with DROP_LATEST and a third argument of 2 becomes a one-slot buffer that drops the
        // oldest; with 0 it throws instead.
        OverflowChannelBuffer o = (OverflowChannelBuffer) createChannel(-1, DROP_LATEST, 2);
        assertEquals(1, o.capacity);
        assertEquals(DROP_OLDEST, o.onBufferOverflow);
        // 0 with DROP_LATEST gives a one-slot buffer that keeps DROP_LATEST.
        o = (OverflowChannelBuffer) createChannel(0, DROP_LATEST, 0);
        assertEquals(1, o.capacity);
        assertEquals(DROP_LATEST, o.onBufferOverflow);
        assertEquals(5, ((OverflowChannelBuffer) createChannel(5, DROP_OLDEST, 0)).capacity);
        assertEquals(Integer.MAX_VALUE, createChannel(Integer.MAX_VALUE, DROP_OLDEST, 0).capacity);
        assertThrows(IllegalArgumentException.class, () -> createChannel(-1, DROP_LATEST, 0));
    }

    @Test
    public void multiplyDurationSaturates() {
        // Results saturate at 2^62 - 1 in either direction.
        long cap = (1L << 62) - 1;
        // 3 minutes give 180,000, so results are in milliseconds.
        assertEquals(180000, multiplyDuration(3, MINUTES));
        assertEquals(7, multiplyDuration(7, MILLISECONDS));
        // 2^35 days is about 2.97e18 ms, still under the cap of about 4.61e18.
        assertEquals((1L << 35) * 86400000L, multiplyDuration(1L << 35, DAYS));
        // 2^36 - 1 days is about 5.94e18 ms, which exceeds the cap and clamps.
        assertEquals(cap, multiplyDuration((1L << 36) - 1, DAYS));
        assertEquals(cap, multiplyDuration(1L << 40, DAYS));
        assertEquals(-5000, multiplyDuration(-5, SECONDS));
        // Negative overflow clamps to -cap, not Long.MIN_VALUE.
        assertEquals(-cap, multiplyDuration(Long.MIN_VALUE, DAYS));
        assertThrows(IllegalArgumentException.class, () -> multiplyDuration(1, NANOSECONDS));
    }

    @Test
    public void parseBigDecimalLimits() {
        assertEquals(new BigDecimal("1.25"), parseBigDecimal("1.25"));
        // 10,000 digits pass the length check and 10,001 fail, with a message showing the first 30
        // characters and then an ellipsis.
        checkNumberLength("1".repeat(10000));
        // A short string with a huge exponent is rejected too.
        assertThrows(NumberFormatException.class, () -> parseBigDecimal("1E99999"));
        Exception e = assertThrows(NumberFormatException.class, () -> parseBigDecimal("1".repeat(10001)));
        assertEquals("Number string too large: " + "1".repeat(30) + "...", e.getMessage());
    }

    @Test
    public void buildKeyMapSplits() {
        ValueKey r = new ValueKey(true), s = new ValueKey(false);
        KeyedValues k = buildKeyMap(Set.of(r, s));
        assertSame(DEFAULT_MARKER, k.defaultMarker);
        assertEquals(singletonMap(r, KeyedValues.REPEATED), k.repeatedValues);
        assertEquals(singletonMap(s, KeyedValues.SINGLE), k.singleValues);
    }

    @Test
    public void fipsOffHere() {
        // With FIPS-only off, both modes 1 and 2 report available.
        assertFalse(FipsPolicy.useOnlyFips());
        assertTrue(isFipsModeAvailable(1));
        assertTrue(isFipsModeAvailable(2));
    }

    @Test
    public void mapsEqualByEntries() {
        Map<String, Integer> m = singletonMap("a", 1);
        assertTrue(mapsEqual(new HashMap<>(m), m));
        assertFalse(mapsEqual(singletonMap("a", 2), m));
        // A non-map argument or null is simply unequal, with no exception.
        assertFalse(mapsEqual(List.of(m), m));
        assertFalse(mapsEqual(null, m));
    }

    private static ParsableBuffer buf(int len, long... v) {
        // Header bytes end with the body length len; each point is two longs and, after every
        // second long, a short, which makes 18 bytes per point.
        ByteBuffer b = ByteBuffer.allocate(len + 8).put(new byte[] {9, 0, 0, (byte) len});
        for (int i = 0; i < v.length; i++) {
            b.putLong(v[i]);
            if (i % 2 == 1) b.putShort((short) 0);
        }
        ParsableBuffer p = new ParsableBuffer();
        // The limit is the full allocation of len + 8 bytes.
        p.setData(b.array(), b.capacity());
        return p;
    }

    @Test
    public void readSeekTableReadsPoints() {
        ParsableBuffer p = buf(40, 10, 100, 20, 200);
        SeekTable t = readSeekTable(p);
        assertArrayEquals(new long[] {10, 20}, t.sampleNumbers);
        assertArrayEquals(new long[] {100, 200}, t.offsets);
        // Position ends at 4 + len = 44, past the 36 bytes the two points fill.
        assertEquals(44, p.position);
        // A body of 36 bytes holds two points, but a second sample number of -1 drops that point;
        // position ends at 4 + 36 = 40.
        p = buf(36, 10, 100, -1);
        t = readSeekTable(p);
        assertArrayEquals(new long[] {10}, t.sampleNumbers);
        assertArrayEquals(new long[] {100}, t.offsets);
        assertEquals(40, p.position);
    }

    @Test
    public void fromIndexOneBased() {
        assertEquals(1, fromIndex(0));
        assertEquals(6, fromIndex(5));
        // 0 and 5 map to one more than themselves, while 9 maps to 1.
        assertEquals(1, fromIndex(9));
    }
}

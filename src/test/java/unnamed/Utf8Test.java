/*
 * Checks two UTF-8 byte counters, ChannelUtils.utf8Length and Utf8.encodedLength, against
 * String.getBytes(UTF_8), and how each treats a lone surrogate.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static unnamed.ChannelUtils.utf8Length;

import org.junit.Test;

public class Utf8Test {
    @Test
    public void countsBytes() {
        // 1 + 2 + 3 bytes for the ASCII letter, é and €.
        assertEquals(6, utf8Length("a\u00e9\u20ac"));
        for (String s : new String[] {"", "abc", "\u00e9a\u20ac\u00e9", "x\uD83D\uDE00y"}) {
            assertEquals(s, s.getBytes(UTF_8).length, utf8Length(s));
            assertEquals(s, s.getBytes(UTF_8).length, Utf8.encodedLength(s));
        }
    }

    @Test
    public void unpairedSurrogate() {
        // 3 + 1 + 1 + 1: utf8Length counts the lone high surrogate as one byte, while
        // encodedLength throws.
        assertEquals(6, utf8Length("\u20aca\uD800b"));
        assertThrows(UnpairedSurrogateException.class, () -> Utf8.encodedLength("\u20aca\uD800b"));
    }
}

/*
 * Runs three tasks built with selector bytes 0, 1 and 2 and checks the state each leaves behind:
 * the optional provider's delegate, the lazy set's providers, and the event received by a
 * consumer.
 */
package com.google.firebase.components;

import static org.junit.Assert.*;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import org.junit.Test;

public class ComponentsTest {
    @Test
    public void kinds() {
        Provider p = new Provider() {};
        OptionalProvider o = new OptionalProvider();
        new a(o, p, (byte) 0).run();
        assertSame(p, o.delegate);
        LazySet s = new LazySet();
        new a(s, p, (byte) 1).run();
        assertEquals(Set.of(p), s.providers);
        Event e = new Event();
        Object[] got = new Object[1];
        // The entry's key is a consumer that records its argument in got; its value is a plain
        // string.
        new a(Map.entry((Consumer<Event>) x -> got[0] = x, "executor"), e, (byte) 2).run();
        assertSame(e, got[0]);
    }
}

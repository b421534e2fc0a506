/*
 * Runs the entry's handler directly on the calling thread; a key that is not a Consumer fails with
 * ClassCastException.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;
import java.util.function.Consumer;

public final class EventBus {
    private EventBus() {
    }

    /** Delivers the event to the handler of one subscription (handler to executor). */
    @SuppressWarnings("unchecked")
    public static void a(Map.Entry entry, Event event) {
        ((Consumer<Event>) entry.getKey()).accept(event);
    }
}

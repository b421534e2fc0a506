/*
 * Wraps two objects and a kind byte as a Runnable whose run passes the pair, cast to the types
 * each branch expects, to one of three static calls. Kind 0 and kind 1 each pick their own call,
 * and any other value falls to the third. A pair that does not match its kind fails with
 * ClassCastException only when run is called, not at construction.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a implements Runnable {
    public final byte c;
    public final Object s;
    public final Object r;

    public a(Object first, Object second, byte kind) {
        super();
        this.c = kind;
        this.s = first;
        this.r = second;
    }

    @Override
    public final void run() {
        byte kind = this.c;
        Object second = this.r;
        Object first = this.s;
        switch (kind) {
            case 0: {
                ComponentRuntime.b((OptionalProvider)first, (Provider)second);
                return;
            }
            case 1: {
                ComponentRuntime.d((LazySet)first, (Provider)second);
                return;
            }
            default: {
                EventBus.a((Map.Entry)first, (Event)second);
                return;
            }
        }
    }
}

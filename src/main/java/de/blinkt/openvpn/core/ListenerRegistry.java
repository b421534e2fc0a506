/*
 * Keeps a set of listeners, compared by identity, in a copy-on-write list. Each listener is held
 * in an Entry whose active flag is cleared on removal. add and remove are synchronized against
 * each other, while snapshot copies the current entries without locking. A copy keeps its entries
 * even after later removals, and the flag is what reports such a removal.
 */
package de.blinkt.openvpn.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ListenerRegistry<T> {
    private final CopyOnWriteArrayList<Entry<T>> entries = new CopyOnWriteArrayList<>();

    public ListenerRegistry() {
    }

    /**
     * A listener already present, by reference, is not added twice, and the caller gets null
     * instead of an entry.
     */
    public synchronized Entry<T> add(T listener) {
        Iterator<Entry<T>> it = this.entries.iterator();
        while (it.hasNext()) {
            if (it.next().listener == listener) {
                return null;
            }
        }
        Entry<T> entry = new Entry<>(listener);
        this.entries.add(entry);
        return entry;
    }

    public synchronized void remove(T listener) {
        Iterator<Entry<T>> it = this.entries.iterator();
        while (it.hasNext()) {
            Entry<T> next = it.next();
            if (next.listener == listener) {
                // Clearing the flag lets an Entry already held in an earlier snapshot show that it
                // was removed.
                next.active = false;
                // Removing during this loop is allowed because a CopyOnWriteArrayList iterator
                // walks a fixed copy.
                this.entries.remove(next);
            }
        }
    }

    public List<Entry<T>> snapshot() {
        return new ArrayList(this.entries);
    }

    public static final class Entry<T> {
        volatile boolean active = true;
        final T listener;

        public Entry(T listener) {
            this.listener = listener;
        }
    }
}

/*
 * Counts whole seconds since data was last received, restarting the count on the first update, on
 * any received data and when the clock goes backwards.
 */
package de.blinkt.openvpn.core;

final class PacketReceiveClock {
    private long lastReceiveMillis = -1;

    public PacketReceiveClock() {
    }

    public synchronized void reset() {
        this.lastReceiveMillis = -1L;
    }

    public synchronized int update(long nowMillis, long received) {
        long last = this.lastReceiveMillis;
        // Example: last 10000 ms, now 25500 ms and nothing received gives 15 seconds. A negative
        // last value means no update yet.
        if (last < 0 || received > 0 || nowMillis < last) {
            this.lastReceiveMillis = nowMillis;
            last = nowMillis;
        }
        // The cap keeps long idle spans from overflowing the int cast.
        return (int) Math.min(Integer.MAX_VALUE, (nowMillis - last) / 1000);
    }
}

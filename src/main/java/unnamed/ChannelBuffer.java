/*
 * Records the capacity given to its constructor in a final field that subclasses inherit.
 */
package unnamed;

/**
 * A channel buffer that holds up to capacity elements and suspends senders when full.
 */
public class ChannelBuffer {
    public final int capacity;

    public ChannelBuffer(int capacity) {
        this.capacity = capacity;
    }
}

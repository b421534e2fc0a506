/*
 * Extends ChannelBuffer with an overflow policy; the capacity goes to the superclass and the
 * policy is stored once.
 */
package unnamed;

/**
 * A channel buffer that, when full, drops an element as its policy says instead of suspending.
 */
public final class OverflowChannelBuffer extends ChannelBuffer {
    public final OverflowPolicy onBufferOverflow;

    public OverflowChannelBuffer(int capacity, OverflowPolicy onBufferOverflow) {
        super(capacity);
        this.onBufferOverflow = onBufferOverflow;
    }
}

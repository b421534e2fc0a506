/*
 * Extends ParsableBuffer with array reuse on reset, a count of bytes left before limit, and direct
 * setting of position.
 */
package unnamed;

public final class ParsableBytes extends ParsableBuffer {
    /**
     * Rewinds to an empty read of limit bytes, keeping the array when it is large enough.
     */
    public void reset(int limit) {
        setData(data.length < limit ? new byte[limit] : data, limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

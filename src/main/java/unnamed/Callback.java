/*
 * Told an int value and two sinks whenever something changes.
 */
package unnamed;

public interface Callback {
    void onChange(int value, Sink first, Sink second);
}

/*
 * Handles one payload per call and returns nothing.
 */
package unnamed;

public interface EventTarget {
    void handle(EventPayload payload);
}

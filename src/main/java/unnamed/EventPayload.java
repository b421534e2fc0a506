/*
 * Empty class with no state or behavior of its own.
 */
package unnamed;

public final class EventPayload {
}

/*
 * Adds no state; it hands the repeated key and both of its values to PendingError.
 */
package unnamed;

/**
 * Second name for PendingError; the map builder stores this one so both names can read it.
 */
public final class ErrorHolder extends PendingError {
    ErrorHolder(Object key, Object first, Object second) {
        super(key, first, second);
    }
}

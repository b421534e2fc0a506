/*
 * Holds one Object in a public field with no accessors; it starts null.
 */
package unnamed;

/**
 * A shared place for one pending value; callers synchronize on the slot itself.
 */
public final class ActionSlot {
    public Object value;
}

/*
 * Enumerates two syntax kinds, CLASS and LIST, in that ordinal order.
 */
package unnamed;

public enum Syntax {
    CLASS,
    LIST
}

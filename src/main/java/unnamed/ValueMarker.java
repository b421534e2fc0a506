/*
 * Holds just a byte kind, set once in the constructor.
 */
package unnamed;

/**
 * A preset sentinel; only its identity and kind matter.
 */
public final class ValueMarker {
    public final byte kind;

    public ValueMarker(byte kind) {
        this.kind = kind;
    }
}

/*
 * Holds only a byte kind, set once in the constructor.
 */
package unnamed;

/**
 * A preset sentinel; only its identity and kind matter.
 */
public final class PresetAction {
    public final byte kind;

    public PresetAction(byte kind) {
        this.kind = kind;
    }
}

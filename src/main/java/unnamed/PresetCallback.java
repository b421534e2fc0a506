/*
 * Holds just a byte kind, fixed when the instance is built.
 */
package unnamed;

/**
 * A preset sentinel; only its identity and kind matter.
 */
public final class PresetCallback {
    public final byte kind;

    public PresetCallback(byte kind) {
        this.kind = kind;
    }
}

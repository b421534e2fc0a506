/*
 * Carries only a byte kind, assigned once at construction.
 */
package unnamed;

/**
 * A preset sentinel; only its identity and kind matter.
 */
public final class PresetHandler {
    public final byte kind;

    public PresetHandler(byte kind) {
        this.kind = kind;
    }
}

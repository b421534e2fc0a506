/*
 * Pairs a name with a byte kind; both are fixed once in the constructor.
 */
package unnamed;

/**
 * A named symbol that marks a special state in place of a real element.
 */
public final class NamedMarker {
    public final String name;
    public final byte kind;

    public NamedMarker(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}

/*
 * getKind reports a Syntax value; element names are looked up by position.
 */
package unnamed;

/**
 * Describes one level of a serialized structure: its kind and the names of its elements.
 */
public interface Descriptor {
    Syntax getKind();

    String getElementName(int index);
}

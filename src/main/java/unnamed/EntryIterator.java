/*
 * Marker interface with no methods; BaseIterator implements it.
 */
package unnamed;

public interface EntryIterator {
}

/*
 * An empty interface with no methods for its implementers.
 */
package unnamed;

public interface MetadataItem {
}

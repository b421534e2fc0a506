/*
 * Marker interface with no methods; AppService takes one as assetStorage.
 */
package unnamed;

public interface AssetStorageComponent {}

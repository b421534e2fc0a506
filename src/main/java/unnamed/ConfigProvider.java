/*
 * Supplies a ConfigToken on demand, or fails with ConfigException.
 */
package unnamed;

public interface ConfigProvider {
    ConfigToken provideConfig() throws ConfigException;
}

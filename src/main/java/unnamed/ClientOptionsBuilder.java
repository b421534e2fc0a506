/*
 * Fields are set directly; build() hands this builder itself to ClientOptions.
 */
package unnamed;

public final class ClientOptionsBuilder {
    public boolean enableCache;
    public boolean enableLogging;
    public boolean verbose;
    public int timeoutMillis;

    public ClientOptions build() {
        return new ClientOptions(this);
    }
}

/*
 * Holds four immutable client settings copied from a ClientOptionsBuilder; the static initializer
 * runs a default builder's build() once when the class initializes.
 */
package unnamed;

public final class ClientOptions {
    public final boolean enableCache;
    public final boolean enableLogging;
    public final boolean verbose;
    public final int timeoutMillis;

    static {
        new ClientOptionsBuilder().build();
    }

    public ClientOptions(ClientOptionsBuilder builder) {
        this.enableCache = builder.enableCache;
        this.enableLogging = builder.enableLogging;
        this.verbose = builder.verbose;
        this.timeoutMillis = builder.timeoutMillis;
    }
}

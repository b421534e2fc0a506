/*
 * Checks reachability through one specific Android Network. call opens the URL with
 * network.openConnection, so the request travels over that network rather than the default one,
 * and it reports true only for a 2xx status. As a Callable, it is run by an executor or caller off
 * the main thread.
 */
package unnamed;

import android.net.Network;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Kind 1 (the only kind built): true when a GET of the URL through the network answers 2xx.
 */
public final class NetworkProbeTask implements Callable<Boolean> {
    public final byte kind;
    private final Network network;
    private final String url;

    public NetworkProbeTask(Network network, String url, byte kind) {
        this.kind = kind;
        this.network = network;
        this.url = url;
    }

    @Override
    public Boolean call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) network.openConnection(new URL(url));
        try {
            // Each timeout is 3 seconds, so an unreachable host ends the probe with an exception
            // instead of a long wait.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setUseCaches(false);
            // A captive portal redirects; that must not count as reaching the target.
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            // A 204 counts as reached; an unfollowed 301 or 302 and any 4xx or 5xx give false.
            return code >= 200 && code < 300;
        } finally {
            // Runs even when getResponseCode throws, so the connection is always released.
            connection.disconnect();
        }
    }
}

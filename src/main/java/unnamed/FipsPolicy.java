/*
 * Asks TinkFipsUtil on every call rather than caching the answer, and names its logger after that
 * class so its records share that logger.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

/**
 * Tink's FIPS-only setting and the logger its checks report to.
 */
public final class FipsPolicy {
    public static final Logger logger = Logger.getLogger(TinkFipsUtil.class.getName());

    public static boolean useOnlyFips() {
        return TinkFipsUtil.useOnlyFips();
    }
}

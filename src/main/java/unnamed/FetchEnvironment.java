/*
 * Implementations are given the context, container id, default function name and a FetchConfig for
 * each fetch.
 */
package unnamed;

import android.content.Context;

/**
 * Supplied by the library's caller: does the actual fetch. Null means no result.
 */
public interface FetchEnvironment {
    FetchResult fetch(Context context, String containerId, String defaultFunctionName, FetchConfig cacheOverride);
}

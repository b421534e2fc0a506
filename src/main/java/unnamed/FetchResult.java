/*
 * Carries a single public, mutable status code and nothing else.
 */
package unnamed;

/**
 * What one fetch produced; a new instance is the empty result.
 */
public final class FetchResult {
    public int status;
}

/*
 * Holds one shared Object whose identity alone sets it apart from real keys.
 */
package unnamed;

public final class Sentinel {
    /**
     * Fills a path level that has no key yet.
     */
    public static final Object MARKER = new Object();
}

/*
 * An empty interface declaring nothing for its implementers.
 */
package unnamed;

public interface SignalGeneratorFactory {}

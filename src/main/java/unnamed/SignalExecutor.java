/*
 * An Executor subtype that adds no methods, only a distinct type.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface SignalExecutor extends Executor {}

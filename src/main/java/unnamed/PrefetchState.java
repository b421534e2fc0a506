/*
 * Holds an enabled flag and a count copied from holder.size at construction.
 */
package unnamed;

public final class PrefetchState {
	public final boolean enabled;
	public final int attempts;

	public PrefetchState(boolean enabled, WorkerHolder holder) {
		this.enabled = enabled;
		this.attempts = holder.size;
	}
}

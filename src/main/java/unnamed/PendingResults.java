/*
 * Holds one app-wide ActionSlot and cannot be instantiated.
 */
package unnamed;

public final class PendingResults {
    // The VPN plugin stores its PendingAction here; MainActivity takes it on request 24.
    public static final ActionSlot PENDING_ACTION_SLOT = new ActionSlot();

    private PendingResults() {
    }
}

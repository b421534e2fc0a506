package unnamed;

/**
 * Work that the VPN plugin leaves behind until the VPN permission request is answered.
 */
public interface PendingAction {
    void run();
}

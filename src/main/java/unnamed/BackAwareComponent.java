/*
 * Lists back-event dispatchers in registration order; the ArrayList keeps duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BackAwareComponent {
    public final List<BackEventDispatcher> backObservers = new ArrayList<>();
}

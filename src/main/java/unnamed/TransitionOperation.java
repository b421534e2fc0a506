/*
 * Keeps a set of effects still pending; completing one removes it, and unknown effects are
 * ignored.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TransitionOperation {
    public final Set<EffectSignal> pendingEffects = new HashSet<>();

    public void completeEffect(EffectSignal effect) {
        pendingEffects.remove(effect);
    }
}

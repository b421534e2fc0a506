/*
 * Runs one system-service lookup on whatever thread executes it, publishes the result to
 * ChannelUtils.audioManager, then opens the condition so a thread blocked on it can go on.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class ContextTask implements Runnable {
    public final byte kind;
    public final Context context;
    public final BlockingCondition condition;

    public ContextTask(Context context, BlockingCondition condition, byte kind) {
        this.kind = kind;
        this.context = context;
        this.condition = condition;
    }

    @Override
    public final void run() {
        // Only kind 16 is handled; any other kind throws IllegalStateException without opening the
        // condition, so a waiter stays blocked.
        switch (kind) {
            case 16:
                // The waiting caller is released even when the lookup fails; it then sees null.
                try {
                    ChannelUtils.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                } finally {
                    condition.open();
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

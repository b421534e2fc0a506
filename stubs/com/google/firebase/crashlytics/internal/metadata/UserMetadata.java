// Stand-in for Crashlytics' user metadata: keeps the rollout list it is handed.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public final class UserMetadata {
    public List rollouts;

    public static void b(UserMetadata metadata, List rollouts) {
        metadata.rollouts = rollouts;
    }
}

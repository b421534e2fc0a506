/*
 * Static hooks that complete deferred dependencies by writing straight into public fields: b
 * replaces an OptionalProvider's delegate and d adds to a LazySet, with no locking in either.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {
    private ComponentRuntime() {
    }

    /** Hands a provider that became available to the deferred one waiting for it. */
    public static void b(OptionalProvider optional, Provider provider) {
        optional.delegate = provider;
    }

    /** Adds a newly available provider to the set of providers of one interface. */
    public static void d(LazySet set, Provider provider) {
        set.providers.add(provider);
    }
}

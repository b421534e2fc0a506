/*
 * Backed by a LinkedHashSet, so iteration follows arrival order and a provider added twice appears
 * once.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.LinkedHashSet;
import java.util.Set;

/** The providers of one interface, gathered as they become available. */
public final class LazySet {
    public final Set<Provider> providers = new LinkedHashSet<>();
}

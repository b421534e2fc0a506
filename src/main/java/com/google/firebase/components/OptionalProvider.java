/*
 * One replaceable provider in a public field, written by ComponentRuntime.b.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** A provider that may arrive later; null until then. */
public final class OptionalProvider {
    public Provider delegate;
}

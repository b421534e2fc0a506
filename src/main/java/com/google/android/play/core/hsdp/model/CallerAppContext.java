/*
 * Carries no values; builder() returns a new concrete Builder each call, whose build() yields a
 * context that DeepLinkContext can hold.
 */
package com.google.android.play.core.hsdp.model;

/** Context of the app that asks for an inline install; it has no properties. */
public abstract class CallerAppContext {
  public static Builder builder() {
    return new zzd();
  }

  /** Builds instances of {@link CallerAppContext}. */
  public abstract static class Builder {
    public abstract CallerAppContext build();
  }
}

/*
 * Carries no values; builder() returns a new concrete Builder each call, whose build() yields a
 * context that DeepLinkContext can hold.
 */
package com.google.android.play.core.hsdp.model;

/** Context of the app to be installed; it has no properties. */
public abstract class TargetAppContext {
  public static Builder builder() {
    return new zzs();
  }

  /** Builds instances of {@link TargetAppContext}. */
  public abstract static class Builder {
    public abstract TargetAppContext build();
  }
}

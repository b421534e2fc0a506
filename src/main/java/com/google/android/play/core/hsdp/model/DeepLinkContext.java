/*
 * Pairs a caller context with a target context; builder() makes a new Builder each call, whose
 * setters chain by returning a Builder until build() produces the context.
 */
package com.google.android.play.core.hsdp.model;

/** The caller and target app contexts of a deep link; either may be null. */
public abstract class DeepLinkContext {
  public abstract CallerAppContext callerAppContext();

  public abstract TargetAppContext targetAppContext();

  public static Builder builder() {
    return new zzg();
  }

  /** Builds instances of {@link DeepLinkContext}. */
  public abstract static class Builder {
    public abstract Builder setCallerAppContext(CallerAppContext callerAppContext);

    public abstract Builder setTargetAppContext(TargetAppContext targetAppContext);

    public abstract DeepLinkContext build();
  }
}

package com.google.android.play.core.hsdp.model;

/** Builder for {@link zzu}. */
final class zzs extends TargetAppContext.Builder {

  // constructors:

  public zzs() {}

  // build logic:

  @Override
  public final TargetAppContext build() {
    // TargetAppContext has no properties, so each build returns a fresh instance equal to every
    // other.
    zzu newModel = new zzu();
    return newModel;
  }
}

package com.google.android.play.core.hsdp.model;

/** Builder for {@link zzf}. */
final class zzd extends CallerAppContext.Builder {

  // constructors:

  public zzd() {}

  // build logic:

  @Override
  public final CallerAppContext build() {
    // CallerAppContext has no properties, so each build returns a fresh instance equal to every
    // other.
    zzf newModel = new zzf();
    return newModel;
  }
}

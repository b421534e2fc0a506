/*
 * Collects an optional caller context and an optional target context through chained setters that
 * each return this builder, then build passes both, null or not, into a new zzi; no property is
 * required and nothing is checked.
 */
package com.google.android.play.core.hsdp.model;

/** Builder for {@link zzi}. */
final class zzg extends DeepLinkContext.Builder {

  // mutable fields:

  private CallerAppContext zza;

  private TargetAppContext zzb;

  // constructors:

  public zzg() {}

  // setters:

  @Override
  public final DeepLinkContext.Builder setCallerAppContext(CallerAppContext callerAppContext) {
    this.zza = callerAppContext;
    return this;
  }

  @Override
  public final DeepLinkContext.Builder setTargetAppContext(TargetAppContext targetAppContext) {
    this.zzb = targetAppContext;
    return this;
  }

  // build logic:

  @Override
  public final DeepLinkContext build() {
    zzi newModel = new zzi(zza, zzb);
    return newModel;
  }
}

/*
 * Holds a caller app context and a target app context, either of which may be null, and gives them
 * value equality. equals accepts any DeepLinkContext and reads the other side through its
 * accessors, and hashCode folds the same two fields in the same order, so equal objects hash
 * alike.
 */
package com.google.android.play.core.hsdp.model;

/** Value class for a {@link DeepLinkContext}. */
final class zzi extends DeepLinkContext {

  private final CallerAppContext zza;

  private final TargetAppContext zzb;

  // package-accessible constructors:

  zzi(
      CallerAppContext callerAppContext,
      TargetAppContext targetAppContext) {
    this.zza = callerAppContext;
    this.zzb = targetAppContext;
  }

  // public accessors:

  @Override
  public final CallerAppContext callerAppContext() {
    return zza;
  }

  @Override
  public final TargetAppContext targetAppContext() {
    return zzb;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    hash = hash * 1000003;
    // A null field adds 0 here, which matches equals, where two nulls count as equal.
    hash = hash ^ (zza == null ? 0 : zza.hashCode());
    hash = hash * 1000003;
    hash = hash ^ (zzb == null ? 0 : zzb.hashCode());
    return hash;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeepLinkContext)) {
      return false;
    }
    DeepLinkContext other = (DeepLinkContext) o;
    boolean stateMatches = true;
    // The other side is read through its accessors rather than its fields, so any DeepLinkContext
    // implementation can compare equal to this one.
    stateMatches &= (this.zza == null ? other.callerAppContext() == null
        : this.zza.equals(other.callerAppContext()));
    stateMatches &= (this.zzb == null ? other.targetAppContext() == null
        : this.zzb.equals(other.targetAppContext()));
    return stateMatches;
  }

  @Override
  public final String toString() {
    return "DeepLinkContext{"
         + "callerAppContext=" + zza + ", "
         + "targetAppContext=" + zzb
         + "}";
  }
}

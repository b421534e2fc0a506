/*
 * Immutable inline-install request built by zzm. It holds a required target package and an
 * auto-trigger flag, plus an optional referrer, display config and deep-link context. equals
 * compares against any InlineInstallRequest through its accessors. hashCode combines the same five
 * fields in the same order, multiplying by 1000003 before each XOR. toString nests the display
 * config and deep-link context through their own toString.
 */
package com.google.android.play.core.hsdp.model;

/** Immutable value class for an {@link InlineInstallRequest}. */
final class zzo extends InlineInstallRequest {

  private final boolean zzc;

  private final DeepLinkContext zze;

  private final InlineInstallsDisplayConfig zzd;

  private final String zzb;

  private final String zza;

  // package-accessible constructors:

  zzo(
      String targetPackage,
      String referrer,
      boolean autoTrigger,
      InlineInstallsDisplayConfig displayConfig,
      DeepLinkContext deepLinkContext) {
    this.zza = targetPackage;
    this.zzb = referrer;
    this.zzc = autoTrigger;
    this.zzd = displayConfig;
    this.zze = deepLinkContext;
  }

  // public accessors:

  @Override
  public final String targetPackage() {
    return zza;
  }

  @Override
  public final String referrer() {
    return zzb;
  }

  @Override
  public final boolean autoTrigger() {
    return zzc;
  }

  @Override
  public final InlineInstallsDisplayConfig displayConfig() {
    return zzd;
  }

  @Override
  public final DeepLinkContext deepLinkContext() {
    return zze;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    hash = hash * 1000003;
    // targetPackage is hashed and compared without null checks; zzm.build only constructs this
    // class once that field is non-null.
    hash = hash ^ zza.hashCode();
    hash = hash * 1000003;
    hash = hash ^ (zzb == null ? 0 : zzb.hashCode());
    hash = hash * 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hash = hash ^ (zzc ? 1231 : 1237);
    hash = hash * 1000003;
    hash = hash ^ (zzd == null ? 0 : zzd.hashCode());
    hash = hash * 1000003;
    hash = hash ^ (zze == null ? 0 : zze.hashCode());
    return hash;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InlineInstallRequest)) {
      return false;
    }
    InlineInstallRequest other = (InlineInstallRequest) o;
    boolean stateMatches = true;
    // Only the optional fields get null-aware comparison; for those, two nulls count as equal.
    stateMatches &= this.zza.equals(other.targetPackage());
    stateMatches &= (this.zzb == null ? other.referrer() == null
        : this.zzb.equals(other.referrer()));
    stateMatches &= this.zzc == other.autoTrigger();
    stateMatches &= (this.zzd == null ? other.displayConfig() == null
        : this.zzd.equals(other.displayConfig()));
    stateMatches &= (this.zze == null ? other.deepLinkContext() == null
        : this.zze.equals(other.deepLinkContext()));
    return stateMatches;
  }

  @Override
  public final String toString() {
    return "InlineInstallRequest{"
         + "targetPackage=" + zza + ", "
         + "referrer=" + zzb + ", "
         + "autoTrigger=" + zzc + ", "
         + "displayConfig=" + zzd + ", "
         + "deepLinkContext=" + zze
         + "}";
  }

  @Override
  public final InlineInstallRequest.Builder toBuilder() {
    // Returns a builder preloaded with all five values and with the autoTrigger bit set, so only
    // the fields being changed need setting.
    return new zzm(this);
  }
}

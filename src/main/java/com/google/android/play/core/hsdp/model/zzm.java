/*
 * Gathers the inline-install request fields and builds a zzo. targetPackage and autoTrigger are
 * required, while referrer, displayConfig and deepLinkContext may stay null. autoTrigger is a
 * primitive boolean, so bit 0x1 of zzf records whether it was set. The copy constructor takes all
 * five values from an existing request, which lets toBuilder produce changed copies.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.Checks;
import unnamed.Require;

/** Builder for {@link zzo}. */
final class zzm extends InlineInstallRequest.Builder {

  // mutable fields:

  private boolean zzc;

  private DeepLinkContext zze;

  private InlineInstallsDisplayConfig zzd;

  private String zzb;

  private String zza;

  // bit 0x1 marks autoTrigger as set:

  private byte zzf;

  // constructors:

  public zzm(InlineInstallRequest source) {
    this.zza = source.targetPackage();
    this.zzb = source.referrer();
    this.zzc = source.autoTrigger();
    this.zzd = source.displayConfig();
    this.zze = source.deepLinkContext();
    // The source request already carried an autoTrigger value, so the flag starts set.
    this.zzf = 0x1;
  }
  public zzm() {}

  // setters:

  @Override
  public final InlineInstallRequest.Builder setAutoTrigger(boolean autoTrigger) {
    this.zzc = autoTrigger;
    this.zzf |= 0x1;
    return this;
  }

  @Override
  public final InlineInstallRequest.Builder setDeepLinkContext(DeepLinkContext deepLinkContext) {
    this.zze = deepLinkContext;
    return this;
  }

  @Override
  public final InlineInstallRequest.Builder setDisplayConfig(
      InlineInstallsDisplayConfig displayConfig) {
    this.zzd = displayConfig;
    return this;
  }

  @Override
  public final InlineInstallRequest.Builder setReferrer(String referrer) {
    this.zzb = referrer;
    return this;
  }

  @Override
  public final InlineInstallRequest.Builder setTargetPackage(String targetPackage) {
    if (targetPackage == null) {
      Checks.nullArgument("Null targetPackage");
      return null;
    }
    this.zza = targetPackage;
    return this;
  }

  // build logic:

  @Override
  public final InlineInstallRequest build() {
    // When both are absent the message reads "Missing required properties: targetPackage
    // autoTrigger". A no-arg builder with only setTargetPackage called still fails, because the
    // default false does not count as set.
    if (this.zzf != 0x1 || this.zza == null) {
      StringBuilder missing = new StringBuilder();
      if (this.zza == null) {
        missing.append(" targetPackage");
      }
      if ((this.zzf & 0x1) == 0) {
        missing.append(" autoTrigger");
      }
      Require.missingProperties("Missing required properties:" + missing);
      return null;
    }
    zzo newModel =
        new zzo(
            this.zza, this.zzb, this.zzc, this.zzd, this.zze);
    return newModel;
  }
}

/*
 * Gathers the five engagement-panel properties and turns them into a zzl in autoBuild once all of
 * them are present. The float setters record presence in the zzf bit mask because a primitive
 * float has no null to mark it unset. The two reference properties use null for that instead. The
 * copy constructor seeds every field from an existing config, so builders from toBuilder start
 * complete.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.Checks;
import unnamed.Require;

/** Builder for {@link zzl}. */
final class zzj extends EngagementPanelDisplayConfig.Builder {

  // mutable fields:

  private float zza;
  private float zzb;
  private float zzc;

  private CornerStyle zze;

  private LayoutGravity zzd;

  // bits 0x1, 0x2 and 0x4 mark callerHeightRatio, callerWidthRatio and dismissThreshold as set:

  private byte zzf;

  // constructors:

  public zzj(EngagementPanelDisplayConfig source) {
    this.zza = source.callerHeightRatio();
    this.zzb = source.callerWidthRatio();
    this.zzc = source.dismissThreshold();
    this.zzd = source.landscapeAnchoring();
    this.zze = source.cornerStyle();
    // The source config could only have been built with all three floats present, so all three
    // presence bits start set.
    this.zzf = 0x7;
  }
  public zzj() {}

  // setters:

  @Override
  public final EngagementPanelDisplayConfig.Builder setCallerHeightRatio(float callerHeightRatio) {
    this.zza = callerHeightRatio;
    this.zzf |= 0x1;
    return this;
  }

  @Override
  public final EngagementPanelDisplayConfig.Builder setCallerWidthRatio(float callerWidthRatio) {
    this.zzb = callerWidthRatio;
    this.zzf |= 0x2;
    return this;
  }

  @Override
  public final EngagementPanelDisplayConfig.Builder setCornerStyle(CornerStyle cornerStyle) {
    // A null cornerStyle is handed to Checks.nullArgument and never stored, so the field keeps its
    // earlier value.
    if (cornerStyle == null) {
      Checks.nullArgument("Null cornerStyle");
      return null;
    }
    this.zze = cornerStyle;
    return this;
  }

  @Override
  public final EngagementPanelDisplayConfig.Builder setDismissThreshold(float dismissThreshold) {
    this.zzc = dismissThreshold;
    this.zzf |= 0x4;
    return this;
  }

  @Override
  public final EngagementPanelDisplayConfig.Builder setLandscapeAnchoring(
      LayoutGravity landscapeAnchoring) {
    if (landscapeAnchoring == null) {
      Checks.nullArgument("Null landscapeAnchoring");
      return null;
    }
    this.zzd = landscapeAnchoring;
    return this;
  }

  // build logic:

  @Override
  public final EngagementPanelDisplayConfig autoBuild() {
    // autoBuild goes on only when zzf is exactly 0x7 and both references are non-null. Otherwise
    // it names each gap: with only setCallerHeightRatio called, zzf is 0x1 and the message lists
    // callerWidthRatio, dismissThreshold, landscapeAnchoring and cornerStyle.
    if (this.zzf != 0x7
        || this.zzd == null
        || this.zze == null) {
      StringBuilder missing = new StringBuilder();
      if ((this.zzf & 0x1) == 0) {
        missing.append(" callerHeightRatio");
      }
      if ((this.zzf & 0x2) == 0) {
        missing.append(" callerWidthRatio");
      }
      if ((this.zzf & 0x4) == 0) {
        missing.append(" dismissThreshold");
      }
      if (this.zzd == null) {
        missing.append(" landscapeAnchoring");
      }
      if (this.zze == null) {
        missing.append(" cornerStyle");
      }
      Require.missingProperties("Missing required properties:" + missing);
      return null;
    }
    // The arguments follow zzl's parameter order, which puts zzd (landscapeAnchoring) before zze
    // (cornerStyle).
    zzl newModel =
        new zzl(
            this.zza,
            this.zzb,
            this.zzc,
            this.zzd,
            this.zze);
    return newModel;
  }
}

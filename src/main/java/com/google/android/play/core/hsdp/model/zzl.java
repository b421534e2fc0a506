/*
 * Immutable holder for the engagement-panel settings that zzj produces, with value equality,
 * hashing and a text form. equals and hashCode compare the three floats by their bit patterns
 * through Float.floatToIntBits and the two references through their own equals and hashCode, which
 * keeps the pair consistent. toBuilder hands this object to zzj's copy constructor so that changed
 * copies can be built.
 */
package com.google.android.play.core.hsdp.model;

/** Value class for an {@link EngagementPanelDisplayConfig}. */
final class zzl extends EngagementPanelDisplayConfig {

  private final float zza;
  private final float zzb;
  private final float zzc;
  private final CornerStyle zze;
  private final LayoutGravity zzd;

  // package-accessible constructors:

  zzl(
      float callerHeightRatio,
      float callerWidthRatio,
      float dismissThreshold,
      LayoutGravity landscapeAnchoring,
      CornerStyle cornerStyle) {
    this.zza = callerHeightRatio;
    this.zzb = callerWidthRatio;
    this.zzc = dismissThreshold;
    this.zzd = landscapeAnchoring;
    this.zze = cornerStyle;
  }

  // public accessors:

  @Override
  public final float callerHeightRatio() {
    return zza;
  }

  @Override
  public final float callerWidthRatio() {
    return zzb;
  }

  @Override
  public final float dismissThreshold() {
    return zzc;
  }

  @Override
  public final LayoutGravity landscapeAnchoring() {
    return zzd;
  }

  @Override
  public final CornerStyle cornerStyle() {
    return zze;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    hash = hash * 1000003;
    // floatToIntBits makes NaN match NaN and keeps 0.0f apart from -0.0f, the same rule equals
    // applies, so equal objects hash alike.
    hash = hash ^ Float.floatToIntBits(this.zza);
    hash = hash * 1000003;
    hash = hash ^ Float.floatToIntBits(this.zzb);
    hash = hash * 1000003;
    hash = hash ^ Float.floatToIntBits(this.zzc);
    hash = hash * 1000003;
    // zzd and zze are used without null checks; zzj's autoBuild only reaches this constructor when
    // both are non-null.
    hash = hash ^ zzd.hashCode();
    hash = hash * 1000003;
    hash = hash ^ zze.hashCode();
    return hash;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EngagementPanelDisplayConfig)) {
      return false;
    }
    EngagementPanelDisplayConfig other = (EngagementPanelDisplayConfig) o;
    boolean stateMatches = true;
    // Comparing bit patterns instead of using == means two NaN ratios count as equal while 0.0f
    // and -0.0f do not.
    stateMatches &=
        Float.floatToIntBits(this.zza)
            == Float.floatToIntBits(other.callerHeightRatio());
    stateMatches &=
        Float.floatToIntBits(this.zzb)
            == Float.floatToIntBits(other.callerWidthRatio());
    stateMatches &=
        Float.floatToIntBits(this.zzc)
            == Float.floatToIntBits(other.dismissThreshold());
    stateMatches &= this.zzd.equals(other.landscapeAnchoring());
    stateMatches &= this.zze.equals(other.cornerStyle());
    return stateMatches;
  }

  @Override
  public final String toString() {
    return "EngagementPanelDisplayConfig{"
         + "callerHeightRatio=" + zza + ", "
         + "callerWidthRatio=" + zzb + ", "
         + "dismissThreshold=" + zzc + ", "
         + "landscapeAnchoring=" + zzd + ", "
         + "cornerStyle=" + zze
         + "}";
  }

  @Override
  public final EngagementPanelDisplayConfig.Builder toBuilder() {
    // The new builder has every field copied and all presence bits set, so calling autoBuild on it
    // with no changes gives an equal object.
    return new zzj(this);
  }
}

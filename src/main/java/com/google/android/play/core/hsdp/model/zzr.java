/*
 * Immutable pair of an optional bottom-sheet config and an optional engagement-panel config. Any
 * config returned by the Builder's build has at most one of them set. equals, hashCode and
 * toString each accept a null field as a normal value.
 */
package com.google.android.play.core.hsdp.model;

/** Value class for an {@link InlineInstallsDisplayConfig}. */
final class zzr extends InlineInstallsDisplayConfig {

  private final BottomSheetDisplayConfig zza;

  private final EngagementPanelDisplayConfig zzb;

  // package-accessible constructors:

  zzr(
      BottomSheetDisplayConfig bottomSheet,
      EngagementPanelDisplayConfig engagementPanel) {
    this.zza = bottomSheet;
    this.zzb = engagementPanel;
  }

  // public accessors:

  @Override
  public final BottomSheetDisplayConfig bottomSheet() {
    return zza;
  }

  @Override
  public final EngagementPanelDisplayConfig engagementPanel() {
    return zzb;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    hash = hash * 1000003;
    // Each null field adds 0, so a config with only bottomSheet set hashes to ((1 * 1000003) ^
    // bottomSheet.hashCode()) * 1000003 ^ 0.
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
    if (!(o instanceof InlineInstallsDisplayConfig)) {
      return false;
    }
    InlineInstallsDisplayConfig other = (InlineInstallsDisplayConfig) o;
    boolean stateMatches = true;
    // Two nulls count as equal, so two configs made with forBottomSheet from equal bottom sheets
    // are equal.
    stateMatches &= (this.zza == null ? other.bottomSheet() == null
        : this.zza.equals(other.bottomSheet()));
    stateMatches &= (this.zzb == null ? other.engagementPanel() == null
        : this.zzb.equals(other.engagementPanel()));
    return stateMatches;
  }

  @Override
  public final String toString() {
    return "InlineInstallsDisplayConfig{"
         + "bottomSheet=" + zza + ", "
         + "engagementPanel=" + zzb
         + "}";
  }
}

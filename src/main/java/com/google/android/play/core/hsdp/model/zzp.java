/*
 * Collects an optional bottom-sheet config and an optional engagement-panel config. autoBuild
 * wraps both, nulls included, in a zzr without checks. The inherited build calls autoBuild and
 * then rejects any result that has both set.
 */
package com.google.android.play.core.hsdp.model;

/** Builder for {@link zzr}. */
final class zzp extends InlineInstallsDisplayConfig.Builder {

  // mutable fields:

  private BottomSheetDisplayConfig zza;

  private EngagementPanelDisplayConfig zzb;

  // constructors:

  public zzp() {}

  // setters:

  @Override
  public final InlineInstallsDisplayConfig.Builder setBottomSheet(
      BottomSheetDisplayConfig bottomSheet) {
    this.zza = bottomSheet;
    return this;
  }

  @Override
  public final InlineInstallsDisplayConfig.Builder setEngagementPanel(
      EngagementPanelDisplayConfig engagementPanel) {
    this.zzb = engagementPanel;
    return this;
  }

  // build logic:

  @Override
  public final InlineInstallsDisplayConfig autoBuild() {
    // No check happens here; autoBuild can return a config with both fields set, which build then
    // refuses.
    zzr newModel =
        new zzr(this.zza, this.zzb);
    return newModel;
  }
}

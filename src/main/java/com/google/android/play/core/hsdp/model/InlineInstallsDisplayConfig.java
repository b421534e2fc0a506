package com.google.android.play.core.hsdp.model;

import unnamed.Require;

/** Configures advanced display options for an InlineInstallRequest. */
public abstract class InlineInstallsDisplayConfig {

  // optional fields:

  public abstract BottomSheetDisplayConfig bottomSheet();

  /**
   * Either accessor may return null; a config made by build() has at most one of the two non-null.
   */
  public abstract EngagementPanelDisplayConfig engagementPanel();

  // constructors and helpers:

  public static Builder builder() {
    // zzp stores both fields unchecked; the rule that at most one is set is applied only in
    // build().
    return new zzp();
  }

  /**
   * Create a {@code InlineInstallsDisplayConfig} with the {@code bottomSheet} field set.
   *
   * @param bottomSheet the {@link BottomSheetDisplayConfig} to set
   */
  public static InlineInstallsDisplayConfig forBottomSheet(BottomSheetDisplayConfig bottomSheet) {
    // Leaves engagementPanel unset, so build() never rejects this; a null argument yields a config
    // with neither field set.
    return builder().setBottomSheet(bottomSheet).build();
  }

  /**
   * Create a {@code InlineInstallsDisplayConfig} with the {@code engagementPanel} field set.
   *
   * @param engagementPanel the {@link EngagementPanelDisplayConfig} to set
   */
  public static InlineInstallsDisplayConfig forEngagementPanel(
      EngagementPanelDisplayConfig engagementPanel) {
    return builder().setEngagementPanel(engagementPanel).build();
  }

  /** Builds instances of {@link InlineInstallsDisplayConfig}. */
  public abstract static class Builder {
    public abstract Builder setBottomSheet(BottomSheetDisplayConfig value);

    public abstract Builder setEngagementPanel(EngagementPanelDisplayConfig value);

    public abstract InlineInstallsDisplayConfig autoBuild();

    /** Builds the config; {@code bottomSheet} and {@code engagementPanel} may not both be set. */
    public InlineInstallsDisplayConfig build() {
      // The check runs on the built value, so setting a field back to null before building clears
      // it and lets the other one through.
      InlineInstallsDisplayConfig config = autoBuild();
      if (config.bottomSheet() != null && config.engagementPanel() != null) {
        Require.invalidState(
            "InlineInstallsDisplayConfig cannot configure both bottomSheet and engagementPanel.");
        config = null;
      }
      return config;
    }

    public Builder() {}
  }
}

/*
 * Five panel settings: three float values (height ratio, width ratio, dismiss threshold), a
 * landscape anchor and a corner style. A config comes from builder(), or from toBuilder() on an
 * existing config when only some settings should change. The builder's last step is autoBuild()
 * rather than build(), and every setter returns a Builder so calls chain.
 */
package com.google.android.play.core.hsdp.model;

/** Display options for an inline install shown as an engagement panel; all are required. */
public abstract class EngagementPanelDisplayConfig {
  public abstract float callerHeightRatio();

  public abstract float callerWidthRatio();

  public abstract float dismissThreshold();

  public abstract LayoutGravity landscapeAnchoring();

  public abstract CornerStyle cornerStyle();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new zzj();
  }

  /** Builds instances of {@link EngagementPanelDisplayConfig}; autoBuild() checks all are set. */
  public abstract static class Builder {
    public abstract Builder setCallerHeightRatio(float callerHeightRatio);

    public abstract Builder setCallerWidthRatio(float callerWidthRatio);

    public abstract Builder setCornerStyle(CornerStyle cornerStyle);

    public abstract Builder setDismissThreshold(float dismissThreshold);

    public abstract Builder setLandscapeAnchoring(LayoutGravity landscapeAnchoring);

    public abstract EngagementPanelDisplayConfig autoBuild();
  }
}

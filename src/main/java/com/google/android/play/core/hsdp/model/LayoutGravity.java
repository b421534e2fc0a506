/*
 * Three anchor positions, read through EngagementPanelDisplayConfig.landscapeAnchoring().
 */
package com.google.android.play.core.hsdp.model;

/** Where an engagement panel is anchored in landscape. */
public enum LayoutGravity {
  START,
  CENTER,
  END
}

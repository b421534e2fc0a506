/*
 * Two corner choices, read back through EngagementPanelDisplayConfig.cornerStyle().
 */
package com.google.android.play.core.hsdp.model;

/** Corners of an engagement panel. */
public enum CornerStyle {
  ROUNDED,
  SQUARE
}

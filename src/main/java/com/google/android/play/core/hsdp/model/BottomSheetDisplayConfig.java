/*
 * Holds no values: builder() makes a new concrete Builder on every call, and that builder's
 * build() yields an instance.
 */
package com.google.android.play.core.hsdp.model;

/** Display options for an inline install shown as a bottom sheet; it has no properties. */
public abstract class BottomSheetDisplayConfig {
  public static Builder builder() {
    return new zza();
  }

  /** Builds instances of {@link BottomSheetDisplayConfig}. */
  public abstract static class Builder {
    public abstract BottomSheetDisplayConfig build();
  }
}

package com.google.android.play.core.hsdp.model;

/** Builder for {@link zzc}. */
final class zza extends BottomSheetDisplayConfig.Builder {

  // constructors:

  public zza() {}

  // build logic:

  @Override
  public final BottomSheetDisplayConfig build() {
    // BottomSheetDisplayConfig has no properties, so each build returns a fresh instance equal to
    // every other.
    zzc newModel = new zzc();
    return newModel;
  }
}

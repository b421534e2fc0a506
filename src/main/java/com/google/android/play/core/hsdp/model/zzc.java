package com.google.android.play.core.hsdp.model;

/** Value class for a {@link BottomSheetDisplayConfig}, which has no properties. */
final class zzc extends BottomSheetDisplayConfig {

  // package-accessible constructors:

  zzc() {}

  @Override
  public final int hashCode() {
    int hash = 1;
    return hash;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no state to compare, any BottomSheetDisplayConfig is equal to this one; hashCode
    // returns the constant 1 to match.
    if (!(o instanceof BottomSheetDisplayConfig)) {
      return false;
    }
    boolean stateMatches = true;
    return stateMatches;
  }

  @Override
  public final String toString() {
    return "BottomSheetDisplayConfig{}";
  }
}

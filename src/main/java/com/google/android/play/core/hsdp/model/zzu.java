package com.google.android.play.core.hsdp.model;

/** Value class for a {@link TargetAppContext}, which has no properties. */
final class zzu extends TargetAppContext {

  // package-accessible constructors:

  zzu() {}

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
    // With no state to compare, any TargetAppContext is equal to this one; hashCode returns the
    // constant 1 to match.
    if (!(o instanceof TargetAppContext)) {
      return false;
    }
    boolean stateMatches = true;
    return stateMatches;
  }

  @Override
  public final String toString() {
    return "TargetAppContext{}";
  }
}

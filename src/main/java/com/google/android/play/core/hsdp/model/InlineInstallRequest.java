/*
 * Describes one inline install: the package to install, a referrer, whether it triggers
 * automatically, and display and deep-link settings. Requests come from builder(), or from
 * toBuilder() on an existing request to vary it, and every setter returns a Builder so calls chain
 * before build().
 */
package com.google.android.play.core.hsdp.model;

/** A request to install an app inline; targetPackage and autoTrigger are required. */
public abstract class InlineInstallRequest {
  public abstract String targetPackage();

  public abstract String referrer();

  public abstract boolean autoTrigger();

  public abstract InlineInstallsDisplayConfig displayConfig();

  public abstract DeepLinkContext deepLinkContext();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new zzm();
  }

  /** Builds instances of {@link InlineInstallRequest}. */
  public abstract static class Builder {
    public abstract Builder setAutoTrigger(boolean autoTrigger);

    public abstract Builder setDeepLinkContext(DeepLinkContext deepLinkContext);

    public abstract Builder setDisplayConfig(InlineInstallsDisplayConfig displayConfig);

    public abstract Builder setReferrer(String referrer);

    public abstract Builder setTargetPackage(String targetPackage);

    public abstract InlineInstallRequest build();
  }
}

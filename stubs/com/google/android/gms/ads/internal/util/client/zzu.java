// Stand-in for the ads SDK's client settings that signal collection carries along.
package com.google.android.gms.ads.internal.util.client;

public final class zzu {}

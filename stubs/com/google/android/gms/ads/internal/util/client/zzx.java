// Stand-in for the ads SDK's ad format that signals are collected for.
package com.google.android.gms.ads.internal.util.client;

public final class zzx {}

/*
 * Looks up display text in translations that the Flutter side stores as a JSON string in the
 * FlutterSharedPreferences file, keyed by the chosen app language. state maps OpenVPN state string
 * resources onto a few shared keys and falls back to the Android resource string. text returns the
 * translated value, or the fallback when it is missing, blank or unreadable. The parsed JSON is
 * kept in two static fields that the synchronized text method guards.
 */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.SharedPreferences;

import de.blinkt.openvpn.R;

import org.json.JSONObject;

public final class NativeTranslations {
    private static String cachedRaw;
    private static JSONObject cachedValues;

    private NativeTranslations() {
    }

    /**
     * Several states share one key, for example both reconnecting and waiting-to-retry show the
     * reconnecting text. Ids with no mapping return the plain resource string.
     */
    public static String state(Context context, int resId) {
        String key;
        if (resId == R.string.state_connected) {
            key = "status_connected";
        } else if (resId == R.string.state_disconnected || resId == R.string.state_noprocess) {
            key = "status_not_connected";
        } else if (resId == R.string.state_exiting) {
            key = "status_disconnecting";
        } else if (resId == R.string.state_reconnecting || resId == R.string.state_waitconnectretry) {
            key = "native_vpn_reconnecting";
        } else if (resId == R.string.state_nonetwork) {
            key = "no_internet_waiting";
        } else if (resId == R.string.state_screenoff || resId == R.string.state_userpause) {
            key = "native_vpn_paused";
        } else if (resId == R.string.state_auth || resId == R.string.state_auth_pending) {
            key = "native_vpn_authentication";
        } else if (resId == R.string.state_get_config || resId == R.string.state_assign_ip || resId == R.string.state_add_routes) {
            key = "native_vpn_configuration";
        } else {
            key = (resId == R.string.state_connecting || resId == R.string.state_wait || resId == R.string.state_resolve || resId == R.string.state_tcp_connect) ? "status_connecting" : null;
        }
        // The resource string is always loaded because text needs it as a fallback.
        String fallback = context.getString(resId);
        return key == null ? fallback : text(context, key, fallback);
    }

    public static synchronized String text(Context context, String key, String fallback) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
            // The language defaults to "en" and the translation map defaults to "{}", so missing
            // preferences simply produce the fallback.
            String raw = sharedPreferences.getString("flutter.cached_translations_" + sharedPreferences.getString("flutter.app_language", "en"), "{}");
            // JSON is parsed again only when the stored string changes, and the comparison is by
            // content.
            if (cachedValues == null || !raw.equals(cachedRaw)) {
                cachedValues = new JSONObject(raw);
                cachedRaw = raw;
            }
            // optString with an empty default, plus trim, makes missing and whitespace-only
            // entries both fall through.
            String value = cachedValues.optString(key, "").trim();
            if (!value.isEmpty()) {
                return value;
            }
        } catch (Exception ignored) {
        }
        // Any exception while reading or parsing is swallowed, so the caller always gets a string.
        return fallback;
    }
}

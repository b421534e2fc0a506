/*
 * Checks how NativeTranslations picks text when the language is de and a JSON map is cached. A
 * present entry wins over the built-in string, and other cases fall back to it. Malformed JSON
 * makes text return the caller's default.
 */
package de.blinkt.openvpn.core;

import static de.blinkt.openvpn.core.NativeTranslations.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import de.blinkt.openvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeTranslationsTest {
    @Test
    public void stateAndText() {
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferences p = c.getSharedPreferences("FlutterSharedPreferences", 0);
        p.edit().putString("flutter.app_language", "de").putString("flutter.cached_translations_de",
                "{\"status_connected\":\"Verbunden\",\"native_vpn_paused\":\" \"}").commit();
        // The cached German entry replaces the English state text.
        assertEquals("Verbunden", state(c, R.string.state_connected));
        // The cache supplies nothing usable here, so the built-in English text comes back.
        assertEquals("Paused by the user", state(c, R.string.state_userpause));
        assertEquals("Not running", state(c, R.string.state_noprocess));
        // The app name is returned as is.
        assertEquals("VPN", state(c, R.string.app_name));
        p.edit().putString("flutter.cached_translations_de", "{\"status_connected\":\"An\"}").commit();
        // A changed cache value is picked up on the next call.
        assertEquals("An", text(c, "status_connected", "x"));
        p.edit().putString("flutter.cached_translations_de", "{").commit();
        // Unparsable JSON yields the supplied default.
        assertEquals("x", text(c, "status_connected", "x"));
    }
}

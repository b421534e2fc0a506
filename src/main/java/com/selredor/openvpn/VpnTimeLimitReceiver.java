/*
 * Charges elapsed time against the daily VPN allowance kept in Flutter's shared preferences, but
 * only while the VPN is flagged active and not unlimited. DailyAllowanceClock.calculate folds the
 * stored used, total and bonus seconds, the last reset date and the last active timestamp into a
 * fresh snapshot. That snapshot is written back together with a native checkpoint time. If the
 * allowance is used up, the active flag is cleared and the VPN service is stopped and told to
 * disconnect; otherwise TimeLimitScheduler is given the remaining seconds.
 */
package com.selredor.openvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import de.blinkt.openvpn.core.DailyAllowanceClock;

import java.util.Objects;
import java.util.TimeZone;

import unnamed.TimeLimitScheduler;

public final class VpnTimeLimitReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Objects.requireNonNull(context);
		Objects.requireNonNull(intent);
		SharedPreferences prefs = context.getSharedPreferences(
				"FlutterSharedPreferences", Context.MODE_PRIVATE);
		boolean isActive = prefs.getBoolean("flutter.vpn_is_active", false);
		boolean isUnlimited = prefs.getBoolean("flutter.is_unlimited", false);

		if (isActive && !isUnlimited) {
			final long usedTime = prefs.getLong("flutter.used_time_today", 0L);
			// A missing total falls back to 1800 seconds.
			final long originalLimit = prefs.getLong("flutter.vpn_total_daily_seconds", 1800L);
			final long lastActiveTimestamp = prefs.getLong("flutter.vpn_last_active_ms", 0L);
			final long currentTimestamp = System.currentTimeMillis();

			final long bonusTime = prefs.getLong("flutter.bonus_time_today", 0L);
			final String lastResetDate = prefs.getString("flutter.last_reset_date", "");

			final DailyAllowanceClock.Snapshot result =
					DailyAllowanceClock.calculate(
							usedTime, originalLimit, bonusTime,
							lastResetDate, lastActiveTimestamp, currentTimestamp,
							TimeZone.getDefault());
			final long totalTimeLimit = result.totalSeconds;
			final boolean isLimitReached = result.usedSeconds >= totalTimeLimit;

			final SharedPreferences.Editor editor = prefs.edit()
					.putLong("flutter.used_time_today", result.usedSeconds)
					.putLong("flutter.vpn_total_daily_seconds", result.totalSeconds)
					.putLong("flutter.bonus_time_today", result.bonusSeconds)
					.putLong("flutter.vpn_native_checkpoint_ms", currentTimestamp);
			// On a day rollover the reset date moves to the snapshot's date and the rewarded-ads
			// count returns to zero.
			if (result.rolledOver) {
				editor.putString("flutter.last_reset_date", result.date)
						.putLong("flutter.rewarded_ads_watched", 0L);
			}

			if (isLimitReached) {
				editor.putBoolean("flutter.vpn_is_active", false)
						.remove("flutter.vpn_last_active_ms");
				editor.apply();

				// Each stop step has its own try, so a failure stopping the service still lets the
				// disconnect broadcast go out.
				try {
					Intent stopIntent = new Intent();
					stopIntent.setClassName(context.getPackageName(),
							"de.blinkt.openvpn.core.OpenVPNService");
					context.stopService(stopIntent);
				} catch (Exception ignored) { }

				try {
					Intent disconnectIntent = new Intent("de.blinkt.openvpn.DISCONNECT_VPN");
					disconnectIntent.setPackage(context.getPackageName());
					context.sendBroadcast(disconnectIntent);
				} catch (Exception ignored) { }
			} else {
				// The last-active time moves to now and becomes the starting point read by the
				// next run.
				editor.putLong("flutter.vpn_last_active_ms", currentTimestamp);
				editor.apply();
				long remainingSeconds = totalTimeLimit - result.usedSeconds;
				// The remainder is clamped before narrowing to int; for example, a total of 1800
				// with 600 used gives 1200.
				int secondsRemaining = (int) (remainingSeconds > Integer.MAX_VALUE
						? Integer.MAX_VALUE : remainingSeconds);
				TimeLimitScheduler.schedule(context, secondsRemaining);
			}
		}
	}
}

/*
 * Hosts the Flutter UI and wires two method channels: the engine's process-text channel and a
 * "com.selredor/vpn_timer" channel, each given a handler built around this activity. Activity
 * results are routed by request code. One code answers the stored pendingResult with whether the
 * user accepted, and the other runs an action parked in a shared slot only when it was granted.
 * pendingResult is cleared after each answer, so it is never completed twice.
 */
package com.selredor.openvpn;

import android.app.Activity;
import android.content.Intent;

import de.blinkt.openvpn.core.BackgroundQueryWorker;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.systemchannels.ProcessTextChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

import unnamed.ActivityBridge;
import unnamed.ActionSlot;
import unnamed.ExecutorHolder;
import unnamed.LazyHolder;
import unnamed.PendingAction;
import unnamed.PendingResults;
import unnamed.ProcessTextHandler;
import unnamed.VpnTimerHandler;

public final class MainActivity extends FlutterActivity {

	public static final int UNSET_FLAG = 0;

	public MethodChannel.Result pendingResult;
	public final LazyHolder executorLazy =
			new LazyHolder(new ActivityBridge(this, (byte) 0));
	public final BackgroundQueryWorker queryWorker = new BackgroundQueryWorker();


	@Override
	public void configureFlutterEngine(FlutterEngine flutterEngine) {
		super.configureFlutterEngine(flutterEngine);
		final ProcessTextChannel channel = flutterEngine.getProcessTextChannel();
		Objects.requireNonNull(channel);
		channel.channel.setMethodCallHandler(new ProcessTextHandler(this, channel, (byte) 3));
		new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(),
				"com.selredor/vpn_timer")
				.setMethodCallHandler(new VpnTimerHandler(this, (byte) 10));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2470) {
			MethodChannel.Result result = pendingResult;
			if (result != null) {
				result.success(resultCode == Activity.RESULT_OK);
			}
			pendingResult = null;
		} else if (requestCode == 24) {
			final boolean granted = resultCode == Activity.RESULT_OK;
			final ActionSlot slot = PendingResults.PENDING_ACTION_SLOT;
			final PendingAction action;
			// Take the pending action out of the shared slot and clear it
			synchronized (slot) {
				action = (PendingAction) slot.value;
				// Clearing the slot inside the lock means a later result cannot run the same
				// action again.
				slot.value = null;
			}
			// A refused request still empties the slot, so the action is dropped rather than kept
			// for a later grant.
			if (granted && action != null) {
				action.run();
			}
		}
	}

	@Override
	public void onDestroy() {
		queryWorker.close();
		((ExecutorHolder) executorLazy.getValue()).executor.shutdownNow();
		// Any outstanding result is answered false so the Dart caller is not left waiting once the
		// activity is gone.
		MethodChannel.Result result = pendingResult;
		if (result != null) {
			result.success(false);
		}
		pendingResult = null;
		super.onDestroy();
	}
}

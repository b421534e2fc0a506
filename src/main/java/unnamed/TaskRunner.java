/*
 * Runnable that switches on kind to one of many unrelated actions. It takes its two arguments from
 * first and second and casts them to the types that kind expects, so a kind paired with the wrong
 * argument types fails with ClassCastException when run. Kinds 0 to 17 each have a case, and every
 * other kind falls through to the UserMetadata default. Most cases forward to a single call; kind
 * 5 applies a task state, kind 6 activates a registry entry under the registry's lock, and kind 17
 * waits for a VPN network, probes URLs over it and reports the outcome.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.ImageDownload;

import de.blinkt.openvpn.core.ParallelProbe;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; the view constructor fixes it at 8, and the general constructor
     * accepts any byte.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 8: run passes the view and the rect to TransitionHelper.getBoundsOnScreen.
     */
    public TaskRunner(TransitionHelper helper, View view, Rect rect) {
        this.kind = 8;
        this.first = view;
        this.second = rect;
    }

    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BackInvokerSupport.addObserverForBackInvoker((BackAwareComponent) this.first, (BackEventDispatcher) this.second);
                return;
            case 1:
                {
                    // Kind 1 always reports success with the list; this path never calls error.
                    ReplyHolder reply = (ReplyHolder) this.first;
                    ArrayList results = (ArrayList) this.second;
                    reply.callback.success(results);
                    return;
                }
            case 2:
                // Kinds 2, 3 and 4 hand the CrashlyticsCore instance to its static methods, along
                // with a map, a throwable and a string respectively.
                CrashlyticsCore.h((CrashlyticsCore) this.first, (Map) this.second);
                return;
            case 3:
                CrashlyticsCore.c((CrashlyticsCore) this.first, (Throwable) this.second);
                return;
            case 4:
                CrashlyticsCore.d((CrashlyticsCore) this.first, (String) this.second);
                return;
            case 5:
                {
                    // Order matters: applyAction runs before entry.state is replaced and
                    // onStateApplied runs after, so that callback sees the new state; a null entry
                    // throws before either runs.
                    TaskEntry entry = (TaskEntry) this.first;
                    TaskState state = (TaskState) this.second;
                    Objects.requireNonNull(entry);
                    state.applyAction.run();
                    entry.state = state;
                    entry.onStateApplied.run();
                    return;
                }
            case 6:
                {
                    // All of kind 6 runs while holding the registry's monitor, so no other code
                    // synchronized on the registry can interleave with it.
                    TaskRegistry registry = (TaskRegistry) this.first;
                    TaskEntry newEntry = (TaskEntry) this.second;
                    synchronized(registry) {
                        // This copy is taken before newEntry is added. The loop below refreshes only
                        // entries that were already active, and newEntry is refreshed once on its
                        // own.
                        HashSet previouslyActive = new HashSet(registry.activeEntries);
                        registry.pendingEntries.remove(newEntry);
                        registry.activeEntries.add(newEntry);
                        TaskState state = newEntry.state;
                        StateBinding binding;
                        // When the new entry has no state, no binding, or a binding target that is
                        // not attached, its state key is removed from entriesByKey.
                        if (state == null || (binding = state.binding) == null || !((BindingTarget) binding.target).isAttached()) {
                            TaskState currentState = newEntry.state;
                            // A null state or a null key leaves entriesByKey untouched.
                            if ((currentState != null ? currentState.key() : null) != null) {
                                HashMap byKey = registry.entriesByKey;
                                TaskState latestState = newEntry.state;
                                byKey.remove(latestState != null ? latestState.key() : null);
                            }
                        }
                        registry.refresh(newEntry);
                        Iterator iterator = previouslyActive.iterator();

                        while(iterator.hasNext()) {
                            TaskEntry entry = (TaskEntry)iterator.next();
                            registry.refresh(entry);
                        }

                        return;
                    }
                }
            case 7:
                {
                    TransitionOperation operation = (TransitionOperation) this.first;
                    EffectSignal signal = (EffectSignal) this.second;
                    // The line is logged only when FragmentRegistry reports VERBOSE logging
                    // enabled; completeEffect runs either way.
                    if (FragmentRegistry.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }

                    operation.completeEffect(signal);
                    return;
                }
            case 8:
                TransitionHelper.getBoundsOnScreen((View) this.first, (Rect) this.second);
                return;
            case 9:
                {
                    // The name comes from first and the completion source from second, and the
                    // call takes them in the opposite order.
                    String appName = (String) this.first;
                    FlutterFirebaseCorePlugin.d((CompletionSource) this.second, appName);
                    return;
                }
            case 10:
                // Kinds 10, 11, 13 and 14 pass first and second straight to static methods of the
                // named plugin or service classes.
                FlutterFirebaseCrashlyticsPlugin.d((EventChannel.EventSink) this.first, (String) this.second);
                return;
            case 11:
                FlutterFirebaseMessagingBackgroundService.a((Intent) this.first, (CountDownLatch) this.second);
                return;
            case 12:
                ((EventTarget) this.first).handle((EventPayload) this.second);
                return;
            case 13:
                ImageDownload.a((ImageDownload) this.first, (CompletionSource) this.second);
                return;
            case 14:
                JavaScriptChannel.b((JavaScriptChannel) this.first, (String) this.second);
                return;
            case 15:
                {
                    JobInfoSchedulerService service = (JobInfoSchedulerService) this.first;
                    JobParameters jobParameters = (JobParameters) this.second;
                    int schedulerState = JobInfoSchedulerService.c;
                    // Passing false to jobFinished tells the scheduler not to reschedule this job.
                    service.jobFinished(jobParameters, false);
                    return;
                }
            case 16:
                ((FontLoadListener) this.first).onFontLoaded((Typeface) this.second);
                return;
            case 17:
                {
                    // Waits up to four seconds for a VPN network, then probes the targets over it
                    ExecutorHolder executorHolder = (ExecutorHolder) this.first;
                    ProbeResultListener onVerified = (ProbeResultListener) this.second;
                    boolean verified = false;
                    try {
                        // The 4000 ms deadline starts before the first scan, so scanning time
                        // counts against it.
                        long deadline = android.os.SystemClock.elapsedRealtime() + 4000L;
                        android.net.ConnectivityManager cm = executorHolder.connectivityManager;
                        android.net.Network vpnNet = null;
                        // An immediate scan lets an already connected VPN skip the wait entirely.
                        for (android.net.Network net : cm.getAllNetworks()) {
                            android.net.NetworkCapabilities nc = cm.getNetworkCapabilities(net);
                            if (nc != null && nc.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)) {
                                vpnNet = net;
                                break;
                            }
                        }
                        // Polls every 200 ms until a VPN network appears or the deadline passes;
                        // the last scan can come up to 200 ms past the deadline.
                        while (vpnNet == null && android.os.SystemClock.elapsedRealtime() < deadline) {
                            Thread.sleep(200);
                            for (android.net.Network net : cm.getAllNetworks()) {
                                android.net.NetworkCapabilities nc = cm.getNetworkCapabilities(net);
                                if (nc != null && nc.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)) {
                                    vpnNet = net;
                                    break;
                                }
                            }
                        }
                        // Reports whether a VPN network was found, before any probing.
                        Log.i("SelreDorHealth", "vpn_network_available=" + (vpnNet != null));

                        if (vpnNet != null) {
                            Iterable<String> urls = ExecutorHolder.probeUrls;
                            List attempts = new ArrayList(CollectionUtils.collectionSizeOrDefault(urls, 10));
                            for (String url : urls) {
                                // One probe task per URL, each given the VPN network found above.
                                attempts.add(new NetworkProbeTask(vpnNet, url, (byte) 1));
                            }
                            // Verification goes on only when ParallelProbe.allSucceedWithRetries
                            // returns true.
                            boolean allOk = ParallelProbe.allSucceedWithRetries(executorHolder.executor, attempts, 12000L, 500L);
                            if (allOk) {
                                try {
                                    // After the probes pass, the capabilities are read again, so
                                    // verified is true only if the network still reports VPN
                                    // transport; null capabilities give false.
                                    android.net.NetworkCapabilities nc = cm.getNetworkCapabilities(vpnNet);
                                    verified = nc != null && nc.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN);
                                } catch (Exception e) {
                                    // If the re-check throws, the passed probes decide alone, so
                                    // verified becomes true.
                                    verified = allOk;
                                    Log.i("SelreDorHealth", "verification_error=" + e.getClass().getSimpleName());
                                }
                            }
                        }
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag; verified stays false and the callback still
                        // runs.
                        Thread.currentThread().interrupt();
                    } catch (Exception e) {
                        // Any other exception is logged by class name only and leaves verified
                        // false.
                        Log.i("SelreDorHealth", "verification_error=" + e.getClass().getSimpleName());
                    }
                    Log.i("SelreDorHealth", "probe_verified=" + verified);
                    // Reached after every caught failure as well, so the listener still gets one
                    // result.
                    onVerified.invoke(verified);
                    return;
                }
            default:
                // Any kind outside 0 to 17 runs this case.
                UserMetadata.b((UserMetadata) this.first, (List) this.second);
        }
    }
}

/*
 * Runs boolean probes in parallel on a caller-given executor under a shared deadline and collects
 * results in completion order through an ExecutorCompletionService. allSucceedWithRetries needs
 * every probe to return true, each probe retrying inside its own task. anySucceeds needs one true
 * from a single attempt per probe. anySucceedsWithRetries repeats anySucceeds in rounds with a
 * pause between them. Each method cancels its futures with interrupts on return, so probes still
 * running are asked to stop.
 */
package de.blinkt.openvpn.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import unnamed.Require;

public final class ParallelProbe {
    private ParallelProbe() {
    }

    public static boolean allSucceedWithRetries(ExecutorService executorService, List<Callable<Boolean>> list, long timeoutMillis, long retryDelayMillis) throws InterruptedException {
        // An empty probe list or a non-positive timeout means nothing can succeed, so the method
        // returns false without submitting work.
        if (timeoutMillis <= 0 || list.isEmpty()) {
            return false;
        }
        if (retryDelayMillis <= 0) {
            // A non-positive retry delay is reported through Require.fail and then treated as
            // failure.
            Require.fail("Retry delay must be positive");
            return false;
        }
        long start = System.nanoTime();
        long deadline = start + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        ExecutorCompletionService<Boolean> completionService = new ExecutorCompletionService<>(executorService);
        ArrayList<Future<Boolean>> futures = new ArrayList<>();
        try {
            for (Callable<Boolean> callable : list) {
                try {
                    // Every probe runs inside its own retry loop, and all of them share one
                    // deadline.
                    futures.add(completionService.submit(() -> retryUntilTrue(deadline, callable, retryDelayMillis)));
                } catch (RejectedExecutionException e) {
                    // If the executor refuses any probe, the whole check fails, and the finally
                    // block cancels the probes already submitted.
                    return false;
                }
            }
            // One result is taken per submitted probe as each finishes, and the first false,
            // exception, cancellation or timeout ends the wait with false.
            for (int i = 0; i < futures.size(); i++) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    return false;
                }
                Future<Boolean> future = completionService.poll(remaining, TimeUnit.NANOSECONDS);
                if (future == null) {
                    return false;
                }
                boolean succeeded;
                try {
                    succeeded = Boolean.TRUE.equals(future.get());
                } catch (CancellationException | ExecutionException e) {
                    return false;
                }
                if (!succeeded) {
                    return false;
                }
            }
            return true;
        } finally {
            int size = futures.size();
            for (int i = 0; i < size; i++) {
                futures.get(i).cancel(true);
            }
        }
    }

    // Calls the probe until it returns true or the deadline passes, pausing between attempts.
    private static Boolean retryUntilTrue(long deadline, Callable<Boolean> callable, long retryDelayMillis) throws Exception {
        while (System.nanoTime() < deadline) {
            try {
                if (Boolean.TRUE.equals(callable.call())) {
                    return Boolean.TRUE;
                }
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception ignored) {
            }
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                return Boolean.FALSE;
            }
            // The pause is cut short at the deadline, so a 1000 ms delay with 300 ms left sleeps
            // only 300 ms.
            TimeUnit.NANOSECONDS.sleep(Math.min(remaining, TimeUnit.MILLISECONDS.toNanos(retryDelayMillis)));
        }
        return Boolean.FALSE;
    }

    public static boolean anySucceeds(ExecutorService executorService, List<Callable<Boolean>> list, long timeoutMillis) throws InterruptedException {
        ExecutorCompletionService<Boolean> completionService = new ExecutorCompletionService<>(executorService);
        ArrayList<Future<Boolean>> futures = new ArrayList<>();
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        try {
            for (Callable<Boolean> callable : list) {
                try {
                    // A refused probe is simply not counted. If none are accepted, the result loop
                    // never runs and false is returned.
                    futures.add(completionService.submit(callable));
                } catch (RejectedExecutionException ignored) {
                    // probes the executor refuses are skipped
                }
            }
            for (int i = 0; i < futures.size(); i++) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    return false;
                }
                Future<Boolean> future = completionService.poll(remaining, TimeUnit.NANOSECONDS);
                if (future == null) {
                    return false;
                }
                try {
                    // A false result or a failed probe does not end the wait. Only the first true
                    // does, and then the remaining probes are cancelled.
                    if (Boolean.TRUE.equals(future.get())) {
                        return true;
                    }
                } catch (CancellationException | ExecutionException ignored) {
                }
            }
            return false;
        } finally {
            int size = futures.size();
            for (int i = 0; i < size; i++) {
                futures.get(i).cancel(true);
            }
        }
    }

    public static boolean anySucceedsWithRetries(ExecutorService executorService, List<Callable<Boolean>> list, long timeoutMillis, long retryDelayMillis) throws InterruptedException {
        if (timeoutMillis <= 0 || list.isEmpty()) {
            return false;
        }
        if (retryDelayMillis <= 0) {
            Require.fail("Retry delay must be positive");
            return false;
        }
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        while (true) {
            // Each round gets the time left in whole milliseconds, so less than 1 ms left ends the
            // retries. Example: timeout 5000 and delay 1000, with a round failing at 300 ms, leave
            // about 4700 ms; after a 1000 ms pause the next round gets about 3700 ms.
            long remainingMillis = (deadline - System.nanoTime()) / 1000000;
            if (remainingMillis <= 0) {
                return false;
            }
            // Each round submits every probe again and waits for the first true result.
            if (anySucceeds(executorService, list, remainingMillis)) {
                return true;
            }
            long waitMillis = (deadline - System.nanoTime()) / 1000000;
            if (waitMillis <= 0) {
                return false;
            }
            // The pause between rounds never extends past the deadline.
            Thread.sleep(Math.min(retryDelayMillis, waitMillis));
        }
    }
}

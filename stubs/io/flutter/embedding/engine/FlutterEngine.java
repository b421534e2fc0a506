// Stand-in for the Flutter engine: no Dart VM, only the executor's messenger and the process-text channel.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.ProcessTextChannel;

/**
 * Needs no arguments here; real FlutterEngine constructors all take a Context.
 */
public final class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final ProcessTextChannel processTextChannel =
            new ProcessTextChannel(dartExecutor.getBinaryMessenger());

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public ProcessTextChannel getProcessTextChannel() {
        return processTextChannel;
    }
}

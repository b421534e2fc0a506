// Stand-in for Flutter's ProcessTextChannel: the "flutter/processtext" method channel.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class ProcessTextChannel {
    public final MethodChannel channel;

    public ProcessTextChannel(BinaryMessenger messenger) {
        // Unlike Flutter's, this sets no method call handler.
        channel = new MethodChannel(messenger, "flutter/processtext");
    }
}

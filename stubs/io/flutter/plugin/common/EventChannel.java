// Stand-in for the Flutter engine's EventChannel: only the sink type that plugins hand around.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * Empty here; Flutter's sink has success, error and endOfStream.
     */
    public interface EventSink {
    }
}

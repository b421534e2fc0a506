/*
 * Keeps one shared, concurrent table of default instances by class; registering a type again
 * replaces its entry, and a null type or instance throws NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message answers dynamicMethod for the 1-based method
 * numbers that Ordinals turns into ordinals, and registers its default instance when loaded.
 */
public abstract class LiteMessage {
    static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, LiteMessage arg);

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }
}

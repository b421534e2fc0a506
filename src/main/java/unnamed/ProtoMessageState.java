/*
 * Lite message type with two artifact-location fields, a presence bit field and an item limit that
 * defaults to 1000. A shared default instance, registered when the class loads, backs the schema,
 * builder and parser that dynamicMethod hands out.
 */
package unnamed;

public final class ProtoMessageState extends LiteMessage {
    public static final int STATE_DONE = 3;
    public static final int STATE_INITIAL = 1;
    public static final int STATE_PENDING = 2;
    private int bitField0_;
    private InputArtifactLocation inputArtifactLocation_;
    private OutputArtifactLocation outputArtifactLocation_;
    private int maxItems_ = 1000;

    static {
        ProtoMessageState defaultInstance = new ProtoMessageState();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(ProtoMessageState.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // Ordinal 0 reports the message as initialized (1), 2 returns the schema, 3 a new empty
        // instance, 4 a builder, 5 the default instance and 6 the parser; ordinal 1 and any
        // unlisted value throw NullPointerException.
        switch (Ordinals.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EnumVerifiers.stateVerifier, "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageState();
            case 4:
                return new ProtoMessageStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER ensures that at most one shared
                // parser is ever created.
                if (parser == null) {
                    synchronized (ProtoMessageState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile MessageParser PARSER;
    private static final ProtoMessageState DEFAULT_INSTANCE;
}

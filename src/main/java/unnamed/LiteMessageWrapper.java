/*
 * Builder subclass wrapping a given LiteMessage, adding nothing to LiteMessageBuilder.
 */
package unnamed;

public final class LiteMessageWrapper extends LiteMessageBuilder {
    public LiteMessageWrapper(LiteMessage protoLiteMessage) {
        super(protoLiteMessage);
    }
}

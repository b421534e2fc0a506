/*
 * Stores the given default instance in a final field and adds nothing else.
 */
package unnamed;

/** The parser of a lite message type, made from its default instance. */
public final class InstanceParser implements MessageParser {
    public final LiteMessage defaultInstance;

    public InstanceParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

/*
 * Holds only the message it starts from, in a final field that subclasses can read.
 */
package unnamed;

/** Builder of a lite message, started from the message it is given (usually its default). */
public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

/*
 * Starts a LiteMessageBuilder from the given ProtoMessageState default instance.
 */
package unnamed;

/** Builder of {@link ProtoMessageState}. */
public final class ProtoMessageStateBuilder extends LiteMessageBuilder {
    public ProtoMessageStateBuilder(ProtoMessageState defaultInstance) {
        super(defaultInstance);
    }
}

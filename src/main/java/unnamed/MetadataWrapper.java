/*
 * Message builder that passes the given message to its superclass and adds nothing else.
 */
package unnamed;

public final class MetadataWrapper extends LiteMessageBuilder {
	public MetadataWrapper(LiteMessage message) {
		super(message);
	}
}

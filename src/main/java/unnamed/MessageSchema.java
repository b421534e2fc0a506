/*
 * Declares the operations a message type supports: creating instances, computing size,
 * initialization checks, equality, reading through an accessor, writing with extensions, freezing,
 * and merging from another message or from a byte range.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
	int computeSize(LiteMessage message);

	boolean isInitialized(Object message);

	boolean messageEquals(LiteMessage first, LiteMessage second);

	int getSerializedSize(LiteMessage message);

	void readFrom(Object message, FieldAccessor accessor);

	void writeTo(Object message, FieldStream stream, ExtensionTable extensions) throws IOException;

	LiteMessage newMessage();

	void makeImmutable(Object message);

	void mergeFrom(Object target, Object source);

	void mergeFromBytes(Object message, byte[] protobuf, int index, int length, DecodeState registry);
}

/*
 * Operations on a message type that act on its instances from outside. They merge from a byte
 * range running from position to limit, from a reader or from another message. They also check
 * initialization, compare, hash, size, write, freeze messages and create new instances.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    public void mergeFrom(Object message, byte[] data, int position, int limit, ParseRegisters registers);

    public boolean isInitialized(Object message);

    public boolean isEqual(GeneratedMessageLite first, GeneratedMessageLite second);

    public void mergeFrom(Object message, MessageReader reader, ExtensionRegistry registry) throws IOException;

    public int hashCodeOf(GeneratedMessageLite message);

    public int serializedSizeOf(GeneratedMessageLite message);

    public void mergeFrom(Object message, Object other);

    public void makeImmutable(Object message);

    public void writeTo(Object message, MessageWriter writer);

    public GeneratedMessageLite newInstance();
}

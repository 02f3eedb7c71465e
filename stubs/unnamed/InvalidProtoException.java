// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf-lite is not served): a message
// that cannot be parsed.
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }

    public static InvalidProtoException invalidWireType() {
        return new InvalidProtoException("Protocol message tag had invalid wire type.");
    }
}

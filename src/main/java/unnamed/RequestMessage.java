package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** A request message that writes its own encoding (protobuf's MessageLite.writeTo). */
public interface RequestMessage {
    void writeTo(OutputStream output) throws IOException;
}

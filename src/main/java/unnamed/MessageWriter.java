package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes a request message to a stream. */
public interface MessageWriter {
    void write(RequestMessage message, OutputStream output) throws IOException;
}

// Stand-in for okhttp's Http2Connection as ValueThunk kind 1 (its ping lambda, which nothing here builds) reads it:
// the frame writer a ping goes through and close with both error codes.
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public abstract class PeerConnection {
    public final Writer writer;

    protected PeerConnection(Writer writer) {
        this.writer = writer;
    }

    public abstract void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);

    public interface Writer {
        void sendPing(int payload1, int payload2, boolean ack) throws IOException;
    }
}

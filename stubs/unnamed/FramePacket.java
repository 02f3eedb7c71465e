// Stand-in for Media3's AV1 OBU as RoutingRecovery's frame-header constructor reads it: its type and payload.
package unnamed;

import java.nio.ByteBuffer;

public final class FramePacket {
    public final int type;
    public final ByteBuffer data;

    public FramePacket(int type, ByteBuffer data) {
        this.type = type;
        this.data = data;
    }
}

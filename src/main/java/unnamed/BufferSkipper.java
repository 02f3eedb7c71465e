/*
 * Skips buffer contents according to a mode fixed at construction; only mode 0 moves the buffer,
 * and every other mode leaves it as it is.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends BufferHandler {
    public final int mode;

    public BufferSkipper(String name, int mode) {
        super(name);
        this.mode = mode;
    }

    private final void consumeBuffer(ByteBuffer buffer) {
    }

    @Override
    public final void skipRemaining(ByteBuffer buffer) {
        // Position plus remaining equals the limit: position 4 with limit 10 leaves 6 remaining,
        // so the new position is 10.
        switch (mode) {
            case 0:
                // Mode 0 moves the position past everything left in the buffer.
                int position = buffer.position();
                ((Buffer) buffer).position(buffer.remaining() + position);
                return;
            default:
                return;
        }
    }
}

/*
 * Releases one decoded video output buffer without rendering it and counts it as dropped on the
 * renderer, inside a trace section named dropVideoBuffer.
 */
package unnamed;

import android.os.Trace;

public final class DropVideoBufferTask {
    public final CodecWrapper buffers;
    public final int bufferIndex;
    public final VideoRenderer renderer;

    public DropVideoBufferTask(VideoRenderer renderer, CodecWrapper codec, int bufferIndex, long presentationTimeUs) {
        this.buffers = codec;
        this.bufferIndex = bufferIndex;
        this.renderer = renderer;
    }

    public final void dropBuffer() {
        VideoRenderer renderer = this.renderer;
        // getClass throws a NullPointerException here if renderer is null, before the buffer is
        // released.
        renderer.getClass();
        Trace.beginSection("dropVideoBuffer");
        this.buffers.releaseOutputBuffer(this.bufferIndex);
        Trace.endSection();
        renderer.updateDroppedBufferCounters(0, 1);
    }
}

/*
 * Declares a codec wrapper around MediaCodec: index-based input and output buffer access, queueing
 * and release, output format, parameters, output surface, and start, stop and release calls.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecWrapper {
    int dequeueInputIndex();

    int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo);

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    void setCodecConfig(ArrayList list);

    void start();

    void stop();

    void queueInputBuffer(int index, BufferCryptoInfo cryptoInfo, long timeUs, int flags);

    void release();

    void releaseOutputBuffer(int index);

    /**
     * By default no frame is reported as skippable.
     */
    default boolean shouldSkip(FrameInfo frame) {
        return false;
    }

    void setParameters(Bundle bundle);

    void setOutputSurface(Surface surface);

    /**
     * By default the task runs at once on the calling thread.
     */
    default void runTask(CodecTask task) {
        task.run();
    }

    void releaseBuffer(int index);

    void queueBuffer(int index, int offset, long timeUs, int flags);

    void setPresentationTime(int index, long timeNs);
}

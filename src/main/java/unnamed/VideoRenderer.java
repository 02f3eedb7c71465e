/*
 * Contract for a video rendering component. It covers a lifecycle of prepare, start, stop, reset
 * and release; queueing input buffers along with their pending formats; rendering and handling
 * frames at given positions; and settings for the output surface, volume, muting, pausing and
 * scaling.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoRenderer {
    void clearState();
    void flush();
    boolean handleInputFormat(InputBuffer inBuf);
    boolean isEnded();
    boolean isReady();
    void prepare();
    void release();
    /**
     * renderFrame is the only method here declared to throw the checked RenderException, so its
     * callers must catch it or propagate it.
     */
    void renderFrame(long position, long elapsed) throws RenderException;
    void reset();
    void setCodecFormat(CodecFormat codecFormat);
    void setListener(RendererListener listener);
    void setMuted(boolean muted);
    void setOutputSurface(Surface surface, OutputHandle handle);
    void setPaused(boolean paused);
    void setScalingMode(int mode);
    boolean setSkipOutput(boolean skip);
    void setStartPosition(long position);
    void setVolume(float volume);
    void start();
    void stop();
    Surface getSurface();
    boolean handleFrame(long position, DropVideoBufferTask drop);
    void queueInput(InputBuffer buffer, long byteOffset, int sequence, List formats);
    void setPendingFormats(List formats);
}

// Stand-in for CameraX camera-pipe's AndroidImageWriter: the ImageWriter of one input stream; it counts the images
// the writer reports released.
package unnamed;

import android.media.ImageWriter;

public final class InputImageWriter implements ImageWriter.OnImageReleasedListener {
    public final ImageWriter writer;
    public final int streamId;
    public int released;

    public InputImageWriter(ImageWriter writer, int streamId) {
        this.writer = writer;
        this.streamId = streamId;
    }

    @Override
    public void onImageReleased(ImageWriter writer) {
        released++;
    }
}

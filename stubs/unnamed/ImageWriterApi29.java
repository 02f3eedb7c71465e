// Stand-in for CameraX's ImageWriter API 29 helper: an ImageWriter of the given format for the surface (one image).
package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterApi29 {
    private ImageWriterApi29() {}

    public static ImageWriter newInstance(int format, Surface surface) {
        return ImageWriter.newInstance(surface, 1, format);
    }
}

// Stand-in for CameraX's PreviewView (androidx.camera.view; CameraBindRunnable shows the preview in it): the surface
// provider the preview draws to. Without the CameraX stack there is no surface: null.
package unnamed;

public class CameraPreviewView {
    public Object getSurfaceProvider() {
        return null;
    }
}

// Stand-in for CameraX's LifecycleCameraProviderImpl (camera-lifecycle / camera-core, not served here): the provider behind ProcessCameraProvider (kind as the
// provider was made); no camera is served, so binding throws.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class CameraProviderCore {
    public final int kind;
    public Object cameraX;
    public int cameraOperatingMode;

    public CameraProviderCore(int kind) {
        this.kind = kind;
    }

    public static void setCameraOperatingMode(CameraProviderCore core, int mode) {
        core.cameraOperatingMode = mode;
    }

    public static CameraHandle bindInternal(CameraProviderCore core, LifecycleOwner lifecycleOwner, CameraChooser selector,
            UseCaseBundle useCases) {
        throw new UnsupportedOperationException("CameraX is not served here");
    }
}

// Stand-in for CameraX's ProcessCameraProvider (CameraBindRunnable binds the preview and the analysis to a lifecycle
// with it): the provider's camera instance and bindToLifecycle. The CameraX stack is not rebuilt: no camera is bound,
// so binding fails as it does on a device without a camera.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class CameraProviderHandle {
    /** The lifecycle camera repository behind the provider. */
    public final Instance instance = new Instance();

    public Object bindToLifecycle(LifecycleOwner owner, Object selector, Object... useCases) {
        throw new IllegalArgumentException("No available camera can be found");
    }

    public static class Instance {
        public void unbindAll() {
        }
    }
}

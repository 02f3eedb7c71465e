/*
 * Binds camera use cases to a lifecycle owner through a shared CameraProviderCore, refusing while
 * the coordinator reports mode 2. The mode is read under the coordinator's lock. The core is then
 * switched to mode 1, and the copied use cases, wrapped with NoEffects in a UseCaseBundle, go to
 * CameraProviderCore.bindInternal, all inside one trace section.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.Arrays;

public final class CameraBinder {
    public final CameraProviderCore controller;
    /**
     * Every caller of DEFAULT shares this one binder and its single core.
     */
    public static final CameraBinder DEFAULT = new CameraBinder(new CameraProviderCore(2));

    public CameraBinder(CameraProviderCore cameraProviderCore) {
        this.controller = cameraProviderCore;
    }

    public final CameraHandle bindToLifecycle(androidx.lifecycle.LifecycleOwner lifecycleOwner, CameraChooser cameraSelector, CameraUseCase ... useCaseArray) {
        // These getClass() calls act as null checks: a null owner or selector throws
        // NullPointerException before tracing starts.
        lifecycleOwner.getClass();
        cameraSelector.getClass();
        CameraProviderCore controller = this.controller;
        // Copying the varargs keeps later changes to the caller's array out of the bound list.
        CameraUseCase[] useCases = Arrays.copyOf(useCaseArray, useCaseArray.length);
        Trace.beginSection(CoroutineLauncher.traceSection("CX:bindToLifecycle"));
        try {
            CameraXHandle cameraX = (CameraXHandle)controller.cameraX;
            // Stays 0 when cameraX is not set yet, so binding then proceeds without a mode check.
            int mode = 0;
            if (cameraX != null) {
                CameraXRuntime runtime = cameraX.runtime;
                if (runtime == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                CameraCoordinator coordinator = (CameraCoordinator)runtime.coordinator;
                synchronized (coordinator.lock) {
                    mode = coordinator.mode;
                }
            }
            // Mode 2 is the concurrent camera mode.
            if (mode == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            // Runs only after the concurrent-mode check has passed.
            CameraProviderCore.setCameraOperatingMode(controller, 1);
            ArrayList list = ArrayHelpers.toMutableList(useCases);
            return CameraProviderCore.bindInternal(controller, lifecycleOwner, cameraSelector, new UseCaseBundle(NoEffects.INSTANCE, list));
        } finally {
            // Runs on every exit, including both exceptions thrown above, so begin and end stay
            // paired.
            Trace.endSection();
        }
    }
}

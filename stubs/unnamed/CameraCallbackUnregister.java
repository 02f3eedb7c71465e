// CameraCallbackUnregister stands in for the unregister actions R8 merged by kind that SuspendStateMachine's camera
// observers hand to awaitClose: kinds 6 and 8 unregister the callback from a CameraManager, 7 from the camera source's
// manager.
package unnamed;

import android.hardware.camera2.CameraManager;
import kotlin.jvm.functions.Function0;

public final class CameraCallbackUnregister implements Function0 {
    public final int kind;
    public final Object owner;
    public final CameraManager.AvailabilityCallback callback;

    public CameraCallbackUnregister(int kind, Object owner, CameraManager.AvailabilityCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        CameraManager manager = kind == 7 ? ((CameraManagerSource) owner).d : (CameraManager) owner;
        manager.unregisterAvailabilityCallback(callback);
        return kotlin.Unit.INSTANCE;
    }
}

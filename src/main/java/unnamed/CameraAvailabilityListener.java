/*
 * Relays camera2 availability callbacks to a CameraEvents listener. Each newly available camera id
 * string is checked by CameraId.verify, wrapped in a CameraId and sent through EventDispatch.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final CameraEvents listener;

    public CameraAvailabilityListener(CameraEvents cameraEvents) {
        this.listener = cameraEvents;
    }

    @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
    public void onCameraAvailable(String str) {
        CameraId.verify(str);
        CameraId cameraId = new CameraId(str);
        EventDispatch.send(this.listener, cameraId);
    }
}

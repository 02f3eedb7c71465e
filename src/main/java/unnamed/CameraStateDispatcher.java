/*
 * Forwards each camera2 device state event to every StateCallback in the list held by listeners,
 * in that list's order, passing the same CameraDevice along.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    /**
     * Must be assigned before the platform delivers any event, because every callback reads it and
     * casts its listeners field to a list of StateCallback.
     */
    public CameraListenerHolder listeners;

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.listeners.listeners) {
            callback.onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.listeners.listeners) {
            callback.onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int n) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.listeners.listeners) {
            // The error code n reaches each listener unchanged.
            callback.onError(cameraDevice, n);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.listeners.listeners) {
            callback.onOpened(cameraDevice);
        }
    }
}

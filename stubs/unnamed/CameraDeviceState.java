// CameraDeviceState stands in for CameraX camera-pipe's AndroidCameraState as ActiveCamera holds it: the camera's
// id, the stream of commands sent to the open device, and release() that lets the device go.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraDeviceState {
    public final String cameraId;
    public final CommandStream commands;
    public final AtomicBoolean released = new AtomicBoolean(false);

    public CameraDeviceState(String cameraId, CommandStream commands) {
        this.cameraId = cameraId;
        this.commands = commands;
    }

    public void release() {
        released.set(true);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The QR scanner's frame analyzer as CameraBindRunnable sets it on the analysis use case: which lens was asked for,
 * whether the camera is still wanted, the preview it scans for, and the listener told of a result or a failure (a ResultListener).
 */
public final class BindConfig {
    public final boolean useFrontCamera;
    public final AtomicBoolean cameraActive;
    public final CameraPreviewView previewView;
    public final Object listener;

    public BindConfig(boolean useFrontCamera, AtomicBoolean cameraActive, CameraPreviewView previewView, Object listener) {
        this.useFrontCamera = useFrontCamera;
        this.cameraActive = cameraActive;
        this.previewView = previewView;
        this.listener = listener;
    }
}

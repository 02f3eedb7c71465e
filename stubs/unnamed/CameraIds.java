// CameraIds stands in for camera-pipe's CameraId value class as ActiveCamera prints it.
package unnamed;

public final class CameraIds {
    private CameraIds() {}

    public static String describe(String cameraId) {
        return "CameraId(value=" + cameraId + ")";
    }
}

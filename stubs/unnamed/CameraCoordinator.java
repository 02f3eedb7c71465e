// Stand-in for CameraX's CameraCoordinator (camera-lifecycle / camera-core, not served here): the camera operating mode (2: concurrent cameras), read under
// its lock.
package unnamed;

public class CameraCoordinator {
    public final Object lock = new Object();
    public int mode;
}

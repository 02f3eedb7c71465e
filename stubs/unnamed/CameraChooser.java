// Stand-in for CameraX's CameraSelector (camera-lifecycle / camera-core, not served here): which camera to bind.
package unnamed;

public class CameraChooser {
}

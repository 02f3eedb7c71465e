// Stand-in for CameraX's Camera (camera-lifecycle / camera-core, not served here): a camera bound to a lifecycle.
package unnamed;

public interface CameraHandle {
}

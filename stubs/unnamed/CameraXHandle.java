// Stand-in for CameraX (camera-lifecycle / camera-core, not served here): the handle of the CameraX instance, with its runtime once initialized.
package unnamed;

public class CameraXHandle {
    public CameraXRuntime runtime;
}

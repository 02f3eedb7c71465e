// Stand-in for CameraX's CameraX instance (camera-lifecycle / camera-core, not served here): what it runs with (its camera coordinator).
package unnamed;

public class CameraXRuntime {
    public Object coordinator;
}

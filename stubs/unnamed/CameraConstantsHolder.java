// Stand-in for camera-pipe's default stream use case keys (TaskAction kind 16).
package unnamed;

public final class CameraConstantsHolder {
    public static final CameraConstants DEFAULT = new CameraConstants();

    private CameraConstantsHolder() {}
}

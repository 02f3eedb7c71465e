// Stand-in for CameraX camera-pipe's CameraPipe constructor: the camera stack is not served here, so no pipe is made.
package unnamed;

public final class CameraPipeFactory {
    private CameraPipeFactory() {}

    public static CameraPipeline create(CameraPipeInit config) {
        throw new UnsupportedOperationException("CameraX camera-pipe is not served");
    }
}

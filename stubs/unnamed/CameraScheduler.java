// Stand-in for CameraX camera-pipe's CameraPipe.ThreadConfig (built with a mask of defaults): the camera executor.
package unnamed;

public final class CameraScheduler {
    public final ThreadPoolAdapter executor;
    public final int mask;

    public CameraScheduler(ThreadPoolAdapter executor, int mask) {
        this.executor = executor;
        this.mask = mask;
    }
}

// Stand-in for CameraX's CameraThreadConfig as the merged camera setup blocks read it: the camera executor.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraHost {
    public final Executor executor;

    public CameraHost(Executor executor) {
        this.executor = executor;
    }
}

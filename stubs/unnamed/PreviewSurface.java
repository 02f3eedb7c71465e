// Stand-in for the image reader behind CameraX's ImageAnalysis (CameraBindRunnable sets its listener and executor
// under its lock).
package unnamed;

import java.util.concurrent.Executor;

public class PreviewSurface {
    public final Object lock = new Object();
    public Object listener;
    public Executor executor;
}

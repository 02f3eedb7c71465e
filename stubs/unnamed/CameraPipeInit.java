// Stand-in for CameraX camera-pipe's CameraPipe.Config: the context, thread config and interop config.
package unnamed;

import android.content.Context;

public final class CameraPipeInit {
    public final Context context;
    public final CameraScheduler threads;
    public final CameraPipeBinder interop;

    public CameraPipeInit(Context context, CameraScheduler threads, CameraPipeBinder interop) {
        this.context = context;
        this.threads = threads;
        this.interop = interop;
    }
}

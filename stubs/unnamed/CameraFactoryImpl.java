// Stand-in for CameraX camera-pipe's CameraFactoryAdapter (not served): it keeps what it is built with.
package unnamed;

import android.content.Context;

/**
 * Only keeps its arguments; unlike CameraX's CameraFactoryAdapter, it implements no camera lookup.
 */
public final class CameraFactoryImpl {
    public final Context context;
    public final CameraHost host;
    public final CameraPipeline pipeline;
    public final Object dependencies;
    public final CameraStateMonitor stateMonitor;
    public final CameraConfigSource configSource;

    public CameraFactoryImpl(Context context, CameraHost host, CameraPipeline pipeline, Object dependencies, CameraStateMonitor stateMonitor, CameraConfigSource configSource) {
        this.context = context;
        this.host = host;
        this.pipeline = pipeline;
        this.dependencies = dependencies;
        this.stateMonitor = stateMonitor;
        this.configSource = configSource;
    }
}

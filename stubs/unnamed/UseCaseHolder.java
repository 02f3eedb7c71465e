// Stand-in for CameraX's ImageAnalysis (the QR scanner's analysis use case CameraBindRunnable binds): its config, its
// analyzer (config once set), the executor the analyzer runs on, the image reader, all under its lock.
package unnamed;

import java.util.concurrent.Executor;

public class UseCaseHolder {
    public final Object lock = new Object();
    public final ResolutionSpec spec;
    public PreviewSurface previewSurface;
    public Object config;
    public Executor executor;

    public UseCaseHolder(ResolutionSpec spec) {
        this.spec = spec;
    }

    public void buildConfig() {
        config = spec.options;
    }
}

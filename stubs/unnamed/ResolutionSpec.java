// Stand-in for CameraX's ImageAnalysis config (CameraBindRunnable makes its analysis from it): the options it was made
// from, and DEFAULT, the key of the option the bind sets first.
package unnamed;

public class ResolutionSpec {
    public static final Object DEFAULT = new Object();

    public final Object options;

    public ResolutionSpec(Object options) {
        this.options = options;
    }
}

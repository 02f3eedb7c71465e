// Stand-in for CameraX's Preview use-case config (CameraBindRunnable's preview is built from it): the options it was
// made from.
package unnamed;

public class ScopeBinding {
    public final Object options;

    public ScopeBinding(Object options) {
        this.options = options;
    }
}

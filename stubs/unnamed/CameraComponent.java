// Stand-in for CameraX camera-pipe's adapter component as a merged camera setup block (TaskDispatcher kind 10) reads
// it: the lazy camera pipe, the state monitor and the config source.
package unnamed;

public final class CameraComponent {
    public final Object pipeLazy;
    public final Object stateMonitor;
    public final Object configSource;

    public CameraComponent(Object pipeLazy, Object stateMonitor, Object configSource) {
        this.pipeLazy = pipeLazy;
        this.stateMonitor = stateMonitor;
        this.configSource = configSource;
    }
}

// Stand-in for CameraX camera-pipe's CameraPipe.CameraInteropConfig (not served): the state dispatcher, the dispatch
// adapter and the options it is given.
package unnamed;

public final class CameraPipeBinder {
    public final Object stateDispatcher;
    public final Object dispatchAdapter;
    public final PipeOptions options;

    public CameraPipeBinder(Object stateDispatcher, Object dispatchAdapter, PipeOptions options) {
        this.stateDispatcher = stateDispatcher;
        this.dispatchAdapter = dispatchAdapter;
        this.options = options;
    }
}

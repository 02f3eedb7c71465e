// Stand-in for a Media3 analytics listener event (ListenerSet.Event) that R8 merged into one class; kind picks the
// listener callback it invokes.
package unnamed;

public final class DispatchAction {
    public final int kind;

    public DispatchAction(int kind) {
        this.kind = kind;
    }
}

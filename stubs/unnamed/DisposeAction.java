// Stand-in for a merged Compose DisposableEffectResult (TaggedInvoker kind 5, which nothing here builds).
package unnamed;

public final class DisposeAction {
    public final int kind;

    public DisposeAction(int kind) {
        this.kind = kind;
    }
}

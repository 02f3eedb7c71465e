// Stand-in for the DisposableEffectResult of Compose's back handler (TaggedInvoker kind 11, which nothing here builds).
package unnamed;

public final class BackHandlerDisposer {
    public final int kind;
    public final BackHandlerHost host;
    public final BackCallbackHolder holder;

    public BackHandlerDisposer(int kind, BackHandlerHost host, BackCallbackHolder holder) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }
}

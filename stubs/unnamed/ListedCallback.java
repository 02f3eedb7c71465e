// Stand-in for a back callback entered in a callback list (TaggedInvoker kind 11, which nothing here builds).
package unnamed;

public final class ListedCallback {
    public final CallbackList callbacks;
    public final CallbackState state;

    public ListedCallback(CallbackList callbacks, CallbackState state) {
        this.callbacks = callbacks;
        this.state = state;
    }
}

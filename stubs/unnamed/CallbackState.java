// Stand-in for a back callback's state in its list (TaggedInvoker kind 11, which nothing here builds).
package unnamed;

public final class CallbackState {
    public final Object callback;
    public final CallbackList callbacks;

    public CallbackState(Object callback, CallbackList callbacks) {
        this.callback = callback;
        this.callbacks = callbacks;
    }
}

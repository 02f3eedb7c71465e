// Stand-in for the callbacks of Compose's back handler (TaggedInvoker kind 11, which nothing here builds).
package unnamed;

public class BackCallbackHolder {
    public Object callback;
    public CallbackList callbacks;
}

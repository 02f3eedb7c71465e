// Stand-in for the host of Compose's back handler (TaggedInvoker kind 11, which nothing here builds).
package unnamed;

public class BackHandlerHost {
    public BackDispatcher dispatcher;
    public BackDispatcherOwner dispatcherOwner;
}

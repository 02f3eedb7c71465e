// Stand-in for the owner of a back dispatcher (TaggedInvoker kind 11, which nothing here builds).
package unnamed;

public interface BackDispatcherOwner {
    BackHandlerHost getHost();
}

// Stand-in for the holder of a pending lifecycle-bound request's cancel handle (TaggedInvoker kind 10, which nothing
// here builds).
package unnamed;

public class RequestOwner {
    public CancelHandle handle;
}

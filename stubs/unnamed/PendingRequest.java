// Stand-in for a Compose foundation pending request (TaggedInvoker kind 27, which nothing here builds).
package unnamed;

public class PendingRequest {
}

// Stand-in for a Compose node that owns a coroutine-scoped binding (TaggedInvoker kind 4, which nothing here builds).
package unnamed;

public class ScopeOwner {
}

// Stand-in for what a Compose scoped binding acts on (TaggedInvoker kind 4, which nothing here builds).
package unnamed;

public class ScopeTarget {
}

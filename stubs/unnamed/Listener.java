// Stand-in for a listener in a library listener set (TaggedInvoker kind 17, which nothing here builds).
package unnamed;

public interface Listener {
}

// Stand-in for an observer in a library observer list (TaggedInvoker kind 26, which nothing here builds).
package unnamed;

public class Observer {
}

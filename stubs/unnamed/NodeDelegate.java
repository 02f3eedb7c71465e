// Stand-in for Compose UI's DelegatableNode: a modifier node, or a delegate of one, in a layout node's chain.
package unnamed;

public interface NodeDelegate {
}

// NodeData stands in for a semantics node's configuration as DispatchTask kind 10 reads its scroll anchor.
package unnamed;

public class NodeData {
    public Anchor anchor;
}

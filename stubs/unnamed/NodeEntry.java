// NodeEntry stands in for a semantics node with its data, as Compose UI's accessibility delegate keeps them.
package unnamed;

public class NodeEntry {
    public NodeData data;
}

// Stand-in for Compose UI's SemanticsOwner: the root of the semantics tree.
package unnamed;

public class SemanticsOwner {
    public SemanticsNode root = new SemanticsNode(0);

    public SemanticsNode getRootSemanticsNode() {
        return root;
    }
}

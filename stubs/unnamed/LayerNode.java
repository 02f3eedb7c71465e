// Stand-in for Compose UI's z-index modifier node (TaggedInvoker kind 13, which nothing here builds).
package unnamed;

public class LayerNode {
    public float zIndex;
}

// Stand-in for androidx.compose.ui.node.LayoutNode.
// u = localToRoot, n = size.
package unnamed;

public class ey2 {

    public long position;
    public long size;

    public long u(long offset) {
        return position + offset;
    }

    public long n() {
        return size;
    }
}

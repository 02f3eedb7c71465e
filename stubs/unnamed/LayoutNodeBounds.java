// Stand-in for androidx.compose.ui.node.LayoutNode as its coordinator reads its bounds.
// u = localToRoot, n = size.
package unnamed;

public class LayoutNodeBounds {

    public long position;
    public long size;

    public long u(long offset) {
        return position + offset;
    }

    public long n() {
        return size;
    }
}

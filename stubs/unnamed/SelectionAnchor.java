// Stand-in for Compose foundation's Selection.AnchorInfo: the text offset an end of a selection sits at.
package unnamed;

public final class SelectionAnchor {
    public final int offset;

    public SelectionAnchor(int offset) {
        this.offset = offset;
    }
}

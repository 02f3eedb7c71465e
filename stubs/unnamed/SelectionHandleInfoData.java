// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo.
package unnamed;

public class SelectionHandleInfoData {

    public final cc2 handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfoData(cc2 handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}

// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo.
package unnamed;

/**
 * Identity equality here; Compose's data class compares values.
 */
public class SelectionHandleInfoData {

    public final HandleKind handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfoData(HandleKind handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}

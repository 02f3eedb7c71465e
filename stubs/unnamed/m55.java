// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo.
package unnamed;

public class m55 {

    public final HandleKind handle;
    public final long position;
    public final l55 anchor;
    public final boolean visible;

    public m55(HandleKind handle, long position, l55 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}

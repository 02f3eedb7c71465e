// PopupLayout stands in for Compose's PopupLayout (Compose UI is not served) as SuspendStateMachine kind 8 (which nothing
// here builds) follows its anchor: n, the anchor view; D, the anchor's last screen position; p(), repositioning.
package unnamed;

import android.view.View;

public class PopupLayout {
    public final View n;
    public final int[] D = new int[2];
    public boolean attached;

    public PopupLayout(View anchor) {
        this.n = anchor;
    }

    public boolean isAttachedToWindow() {
        return attached;
    }

    // The stand-in renderer places popups in its node tree, where a moved anchor changes nothing.
    public void p() {
    }
}

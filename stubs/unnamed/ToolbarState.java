// Stand-in for Compose UI platform's AndroidTextToolbar: the text toolbar of a view (copy/paste menu). No
// action mode is shown here; hide() reports the toolbar gone through onHide.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ToolbarState {
    /** The state a requester holds before it is given a toolbar. */
    public static final ToolbarState Uninitialized = new ToolbarState(null, null, null);

    public final View view;
    public final Object actionMode;
    public final Function0 onHide;
    public boolean shown;

    public ToolbarState(View view, Object actionMode, Function0 onHide) {
        this.view = view;
        this.actionMode = actionMode;
        this.onHide = onHide;
    }

    public void hide() {
        shown = false;
        if (onHide != null) onHide.invoke();
    }
}

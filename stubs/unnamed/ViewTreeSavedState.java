// ViewTreeSavedState stands in for androidx.savedstate.ViewTreeSavedStateRegistryOwner (served only as an AAR): get(view) is the owner tagged on the view or the
// nearest parent, or null.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.lanbemex.vpn.R;

public final class ViewTreeSavedState {
    private ViewTreeSavedState() {
    }

    public static Object get(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

// ViewTreeLifecycle stands in for androidx.lifecycle.ViewTreeLifecycleOwner (served only as an AAR): get(view) is the owner tagged on the view or the
// nearest parent, or null.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import com.lanbemex.vpn.R;

public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    public static LifecycleOwner get(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) return (LifecycleOwner) owner;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

// ViewTreeViewModelStore stands in for androidx.lifecycle.ViewTreeViewModelStoreOwner (served only as an AAR): get(view) is the owner tagged on the view or the
// nearest parent, or null.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStoreOwner;
import com.lanbemex.vpn.R;

public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {
    }

    public static ViewModelStoreOwner get(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) return (ViewModelStoreOwner) owner;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

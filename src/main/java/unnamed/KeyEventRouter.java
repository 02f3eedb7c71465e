/*
 * Walks a view tree looking for views registered in a weak map of key listeners, searching a
 * view's children before the view itself. A registered view's own listener list is read from its
 * unhandled-key-listeners tag, and a non-empty list leads to ProcessRestarter.notifyUnhandled.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lanbemex.vpn.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventRouter {
    public static final ArrayList pendingListeners = new ArrayList<>();
    public SparseArray keyTags;
    public WeakHashMap listeners;
    public WeakReference owner;

    public final View findKeyListener(View view) {
        WeakHashMap tracked = this.listeners;
        // A view missing from the map is skipped along with its whole subtree, and a null map
        // skips everything.
        if (tracked != null && tracked.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are searched from the last index down, and the first non-null result
                // ends the search.
                for (int childCount = group.getChildCount() - 1; childCount >= 0; childCount--) {
                    View found = findKeyListener(group.getChildAt(childCount));
                    if (found != null) {
                        return found;
                    }
                }
            }
            ArrayList tagListeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (tagListeners != null) {
                int last = tagListeners.size() - 1;
                if (last >= 0) {
                    // getClass here only throws if the last listener entry is null.
                    tagListeners.get(last).getClass();
                    ProcessRestarter.notifyUnhandled();
                }
            }
        }
        return null;
    }
}

// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager: per view (a view tag), the key codes' target
// views, the last event seen, the listener list; and the views being tracked.
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyManager {
    public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

    public WeakHashMap<View, Boolean> listenerRefs;
    public SparseArray<WeakReference<View>> keyRefs;
    public WeakReference<?> lastEvent;
}

// Stand-in for androidx.core's ResourcesCompat statics: the colour state list cache (by resources and theme, then by
// id), its lock and the per-thread TypedValue.
package unnamed;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class ColorStateListCache {
    private ColorStateListCache() {}

    public static final Object lock = new Object();
    public static final WeakHashMap<ThemeKey, SparseArray<CachedColorStateList>> entries = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
}

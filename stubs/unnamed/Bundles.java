// R8-merged androidx.core helper (ValueThunk kind 27): bundleOf(pairs), a Bundle of kotlin Pairs.
package unnamed;

import android.os.Bundle;

import kotlin.Pair;

public final class Bundles {
    private Bundles() {
    }

    public static Bundle of(Object[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // Types other than these six throw here, while androidx.core's bundleOf also stores
            // Parcelable, Serializable, arrays and more.
            if (value == null) bundle.putString(key, null);
            else if (value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
        return bundle;
    }
}

// BoundedCache stands in for the library's size-bounded cache: Android's LruCache, holding at most maxSize entries.
package unnamed;

import android.util.LruCache;

public final class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}

/*
 * Returns an application context adjusted to the caller's device id on API 34+ and attribution tag
 * on API 30+, and reuses it per key. getCachedContext builds the key from the application
 * context's hash, the device id and the tag. Under the shared lock it returns a cached context
 * that is still alive and drops one that has been cleared. Otherwise it derives a new context and
 * stores it under that key.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

/**
 * Cache of application contexts adjusted to the device id and attribution tag of the
 * requesting context, held through weak references.
 */
public abstract class ContextCompatCache {

    public static final Object lock = new Object();

    public static final HashMap contextCache;

    static {
        contextCache = new HashMap();
    }

    public static Context getCachedContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int hashCode = context.getApplicationContext().hashCode();
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 34 the device id is 0, so callers on older releases all share that part of the
        // key.
        int deviceId = sdkVersion >= 34 ? Api34Impl.h(context) : 0;
        Context context2 = null;
        String attributionTag = sdkVersion >= 30 ? ContextCompatApi30Impl.d(context) : null;
        String key = String.format("", hashCode, deviceId, attributionTag);
        // Lookup, removal and insertion all run under one lock, so two threads cannot interleave a
        // check and an insert on the map.
        synchronized (lock) {
            WeakReference cachedContext = (WeakReference) contextCache.get(key);
            if (cachedContext != null) {
                Context cached = (Context) cachedContext.get();
                if (cached != null) {
                    context2 = cached;
                } else {
                    // The garbage collector has cleared the referent; removing the entry lets the
                    // branch below build a fresh context and store it under the same key.
                    contextCache.remove(key);
                }
            }
            if (context2 == null) {
                if (sdkVersion >= 34) {
                    applicationContext = Api34Impl.a(applicationContext, Api34Impl.h(context));
                }
                if (sdkVersion >= 30) {
                    String d2 = ContextCompatApi30Impl.d(context);
                    String d3 = ContextCompatApi30Impl.d(applicationContext);
                    // The context is re-wrapped only when the tags differ, so an application
                    // context whose tag already matches is stored unchanged.
                    if (!Objects.equals(d2, d3)) {
                        applicationContext = ContextCompatApi30Impl.a(applicationContext, d2);
                    }
                }
                contextCache.put(key, new WeakReference(applicationContext));
                return applicationContext;
            }
        }
        return context2;
    }
}

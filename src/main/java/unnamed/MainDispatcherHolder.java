/*
 * Picks the coroutine dispatcher once, during class initialization, based on the
 * kotlinx.coroutines.main.delay system property.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatcherHolder {

    public static final xe1 dispatcher;

    static {
        int i = aw5.a;
        String requestedMain = null;
        try {
            requestedMain = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        xe1 selected;
        // Only a value that Boolean.parseBoolean reads as true, such as "true" or "TRUE", selects
        // o93.a. A value that is unset, unreadable because of a SecurityException, or anything
        // else such as "yes" falls back to oc1.n. The fallback is also used when o93.a is null.
        if (requestedMain == null || !Boolean.parseBoolean(requestedMain)) {
            selected = oc1.n;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            hc2 mainDispatcher = o93.a;
            selected = mainDispatcher;
            hc2 immediate = mainDispatcher.h;
            if (selected == null) {
                selected = oc1.n;
            }
        }
        dispatcher = selected;
    }
}

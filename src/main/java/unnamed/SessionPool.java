package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The sessions of a connection pool by connection key, changed under lock (VpnTaskCoroutine body 0 drops a retired
 * one). (DismissCallbackHolder is a Job elsewhere.)
 */
public final class SessionPool {
    public final Object lock = new Object();
    public final Map<Object, Object> sessions = new HashMap<>();
}

// Stand-in for a pool's open connections (SwitchLambda kind 26): each connection's slot, under a lock, and the
// listener told of changes.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionRegistry {
    public final Object lock = new Object();
    public final ConcurrentHashMap<Object, Object> connections = new ConcurrentHashMap<>();
    public final NoArgFunction onChanged;

    public ConnectionRegistry(NoArgFunction onChanged) {
        this.onChanged = onChanged;
    }
}

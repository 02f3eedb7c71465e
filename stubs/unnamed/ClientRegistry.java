// Stand-in for a library registry of consumers (DisposeTask kind 8, which nothing builds, removes one when the effect
// leaves).
package unnamed;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ClientRegistry {
    public final Collection<ClientConsumer> consumers = new CopyOnWriteArraySet<>();
}

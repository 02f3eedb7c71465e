/*
 * Groups two initially empty hash sets, for active keys and subscribers, with the RegistryOwner
 * passed in.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry {
    public final HashSet activeKeys;
    public final HashSet subscribers;
    public final RegistryOwner owner;

    public ListenerRegistry(RegistryOwner registryOwner) {
        this.activeKeys = new HashSet();
        this.subscribers = new HashSet();
        this.owner = registryOwner;
    }
}

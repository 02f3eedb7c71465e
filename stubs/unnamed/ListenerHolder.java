// Stand-in for a library holder of a listener registry (DisposeTask kind 1, which nothing builds, unregisters its
// callback there when the effect leaves).
package unnamed;

public final class ListenerHolder {
    /** The registry the callback was registered with. */
    public interface Registry {
        void unregister(ListenerCallback callback);
    }

    public final Registry registry;

    public ListenerHolder(Registry registry) {
        this.registry = registry;
    }
}

package unnamed;

/** The registry and version a RoutingTimer was made at; kind tells which registry it reads. */
public final class RegistrySnapshot {
    public final Object registry;
    public final long version;
    public final int kind;

    public RegistrySnapshot(Object registry, long version, int kind) {
        this.registry = registry;
        this.version = version;
        this.kind = kind;
    }
}

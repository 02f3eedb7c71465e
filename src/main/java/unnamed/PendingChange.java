package unnamed;

/** A registry change not yet applied, at the version it will give the registry. */
public final class PendingChange {
    public final long version;

    public PendingChange(long version) {
        this.version = version;
    }
}

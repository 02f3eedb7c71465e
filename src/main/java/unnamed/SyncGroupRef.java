package unnamed;

/**
 * What a deep check of one catalog service started from: the state's selection, draft, revision and
 * catalog snapshot, the session epoch, the service (by identity) and the run's token. FilterViewModel.isCurrent
 * takes its result only while all of these still hold.
 */
public final class SyncGroupRef {
    public final RoutingPolicy selection;
    public final SyncUpdate syncUpdate;
    public final long revision;
    public final long epoch;
    public final String snapshot;
    public final ServerBinder binder;
    public final Object token;

    public SyncGroupRef(RoutingPolicy selection, SyncUpdate syncUpdate, long revision, long epoch, String snapshot, ServerBinder binder, Object token) {
        this.selection = selection;
        this.syncUpdate = syncUpdate;
        this.revision = revision;
        this.epoch = epoch;
        this.snapshot = snapshot;
        this.binder = binder;
        this.token = token;
    }
}

package unnamed;

import java.util.List;

/**
 * What a deep check of one catalog service started from: the state's selection, draft, revision and
 * catalog snapshot, the session epoch, the service (by identity) and the run's token, with its result (the
 * domains it offers) and the routing access session it ran under. FilterViewModel.isCurrent takes its result
 * only while all of these still hold.
 */
public final class SyncGroupRef {
    public final RoutingPolicy selection;
    public final SyncUpdate syncUpdate;
    public final long revision;
    public final long epoch;
    public final String snapshot;
    public final ServerBinder binder;
    public final Object token;
    /** The check's result: the service's domains the mode's rules do not name yet. */
    public final List items;
    /** The routing access session the check ran under. */
    public final VpnSession session;

    public SyncGroupRef(RoutingPolicy selection, SyncUpdate syncUpdate, long revision, long epoch, String snapshot, ServerBinder binder, Object token, List items, VpnSession session) {
        this.selection = selection;
        this.syncUpdate = syncUpdate;
        this.revision = revision;
        this.epoch = epoch;
        this.snapshot = snapshot;
        this.binder = binder;
        this.token = token;
        this.items = items;
        this.session = session;
    }

    /** A domain that is no host name (a blank label, or a character other than letters, digits, '-' and '.'). */
    public final boolean isInvalid() {
        for (Object item : items) {
            if (!((String) item).matches("[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*")) {
                return true;
            }
        }
        return false;
    }
}

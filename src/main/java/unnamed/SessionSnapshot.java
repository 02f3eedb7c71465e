package unnamed;

import java.util.List;

/**
 * A session's snapshot as LambdaDispatcher kinds 9, 10 and 12-14 move it between phases: its phase, entries and
 * detail. Nothing in this version builds one: the plain type those lines need.
 */
public final class SessionSnapshot {
    public final SnapshotPhase phase;
    public final List entries;
    public final StateDetail detail;

    public SessionSnapshot(SnapshotPhase phase, List entries, StateDetail detail, int defaults) {
        this.phase = phase;
        this.entries = entries;
        this.detail = detail;
    }

    /** The data-class copy as the compiled callers call it: a set bit of mask keeps that field of the source. */
    public static SessionSnapshot copy(SessionSnapshot source, SnapshotPhase phase, int a, int b, Object c, Object d,
            Object e, Object f, StateDetail detail, int mask) {
        return new SessionSnapshot((mask & 1) != 0 ? source.phase : phase, source.entries,
                (mask & 128) != 0 ? source.detail : detail, 0);
    }
}

// Stand-in for Compose runtime's Snapshot.Companion: the current snapshot and entering/leaving one. The
// stand-in's states are read and written directly, so there is no snapshot: current() is null and entering
// it changes nothing.
package unnamed;

public final class Snapshots {
    public static SnapshotFrame current() {
        return null;
    }

    public static SnapshotFrame enter(SnapshotFrame snapshot) {
        return null;
    }

    public static void exit(SnapshotFrame snapshot, SnapshotFrame previous, Consumer readObserver) {
    }
}

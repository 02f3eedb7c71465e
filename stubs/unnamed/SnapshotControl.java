// Stand-in for Compose runtime's Snapshot as UiHelpers uses it to create state without recording reads
// (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable). The stand-in keeps no snapshots: there is
// no current snapshot to leave, and reads during creation are not recorded by any snapshot.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotControl {
    private SnapshotControl() {}

    public static SnapshotControl current() {
        return null;
    }

    public Function1<Object, Object> readObserver() {
        return null;
    }

    public static SnapshotControl enter(SnapshotControl snapshot) {
        return null;
    }

    public static void restore(SnapshotControl snapshot, SnapshotControl previous, Function1<Object, Object> observer) {
    }
}

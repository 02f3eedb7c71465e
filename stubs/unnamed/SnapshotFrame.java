// Stand-in for Compose runtime's Snapshot: a snapshot's read observer.
package unnamed;

public interface SnapshotFrame {
    Consumer readObserver();

    /** The snapshot's id. */
    int id();
}

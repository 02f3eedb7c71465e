// Stand-in for a handle on a Compose snapshot: the id of the snapshot it was taken in.
package unnamed;

public final class SnapshotHandle {
    public final int snapshotId;

    public SnapshotHandle(int snapshotId) {
        this.snapshotId = snapshotId;
    }
}

// Stand-in for Compose runtime's SnapshotMutationPolicy: whether two values count as equal.
package unnamed;

public interface SnapshotMutationPolicy {
    boolean d(Object oldValue, Object newValue);
}

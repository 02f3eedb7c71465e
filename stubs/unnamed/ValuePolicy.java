// Stand-in for Compose runtime's SnapshotMutationPolicy: whether two values count as the same.
package unnamed;

public interface ValuePolicy {
    boolean equivalent(Object a, Object b);
}

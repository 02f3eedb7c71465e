// Stand-in for Compose runtime's SnapshotMutationPolicy (R8 name ui5): whether two values count as equal.
package unnamed;

public interface ui5 {
    boolean d(Object oldValue, Object newValue);
}

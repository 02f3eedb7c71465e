// Stand-in for what ValueThunk kind 20 (nothing here builds it) takes a snapshot of. (Session is the account's
// session elsewhere.)
package unnamed;

public interface SnapshotSource {
    Object snapshot();

    static Object snapshotOf(SnapshotSource source) {
        return source.snapshot();
    }
}

// Stand-in for kotlinx's SynchronizedObject as R8 left it (built with a merged kind): the lock a
// SavedStateController's providers are changed under. (KeyedStore is a DataStore elsewhere.)
package unnamed;

public final class RegistryLock {
    public final int kind;

    public RegistryLock(int kind) {
        this.kind = kind;
    }
}

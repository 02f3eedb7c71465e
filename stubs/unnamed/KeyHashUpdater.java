// Stand-in for Compose runtime's compound-key setter (Updater.set of the key hash) under the name
// SubscriptionMenuKt gives it: the key goes on the node as NodeUpdater.set puts it.
package unnamed;

public final class KeyHashUpdater {
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        NodeUpdater.set(setter, composer, keyHash);
    }
}

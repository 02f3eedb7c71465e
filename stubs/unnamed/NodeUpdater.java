// Stand-in for Compose runtime's Updater under the descriptive callers' name: set puts the value on the node
// being built (as Updater.set does through a ComposeUiNode setter); the compound key needs no node here.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    public static void commitKeyHash(Composer composer) {
    }

    // commitKeyHash, under SubscriptionMenuKt's name.
    public static void markUpdated(Composer composer) {
    }

    // commitKeyHash, under the server list's name.
    public static void applyKeyHash(Composer composer) {
    }
}

// Stand-in for Compose runtime's Updater (Updater.set): the value goes onto the node being built, as the
// node setters of ComposeUiNode.Companion do (Composer.apply); the compound key needs no node here.
package unnamed;

public final class Updater {
    public static void set(Object setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    public static void applyCompositeKey(Composer composer) {
    }

    /** applyCompositeKey under the name PlatformUtils gives it. */
    public static void applyCompositeKeyHash(Composer composer) {
    }
}

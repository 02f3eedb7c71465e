// Stand-in for Compose runtime's Updater under the name the merged screens give it: set puts the value on the
// node being built (as Updater.set); markReused is the compound-key step that needs no node here.
package unnamed;

public final class Updaters {
    public static void set(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void markReused(Composer composer) {
        Updater.applyCompositeKey(composer);
    }

    /** markReused under the name ScreenContentLambda's content kinds give it. */
    public static void afterKeySet(Composer composer) {
        Updater.applyCompositeKey(composer);
    }
}

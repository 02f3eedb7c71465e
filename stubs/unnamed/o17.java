// Stand-in for helpers that R8 merged into one class: Compose runtime's Updater.set (C) and the step after the
// composite key is set (z). Only the members its callers in the build call.
package unnamed;

public final class o17 {
    private o17() {}

    /** Updater.set(setter, value) on the node being composed. */
    public static void C(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** The node's composite key has been set. */
    public static void z(Composer composer) {
        Updater.applyCompositeKey(composer);
    }

    /** LifecycleOwner.lifecycleScope (the activity's scope for its launches). */
    public static kotlinx.coroutines.CoroutineScope n(androidx.lifecycle.LifecycleOwner owner) {
        return MetadataReader.scopeOf(owner);
    }
}

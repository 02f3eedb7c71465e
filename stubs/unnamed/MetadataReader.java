// MetadataReader stands in for androidx.lifecycle.LifecycleOwnerKt under the name MainActivity gives it:
// scopeOf(owner) is the owner's lifecycleScope.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class MetadataReader {
    private MetadataReader() {
    }

    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Compose's Updater.set under the name the compiled screens give it: the value goes on the node being built. */
    public static void set(Object setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** The compound-key step between the setters (commit, reconcile, prepare): the stand-in's nodes keep no key. */
    public static void commit(Composer composer) {
    }

    public static void reconcile(Composer composer) {
    }

    public static void prepare(Composer composer) {
    }
}

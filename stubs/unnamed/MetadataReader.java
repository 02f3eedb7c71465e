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
}

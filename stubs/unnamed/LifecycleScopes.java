// R8-merged lifecycle-runtime-ktx helper (ValueThunk kind 28): an owner's lifecycleScope.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return ComposeRuntimeHelpers.n(owner);
    }
}

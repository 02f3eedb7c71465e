// R8-merged kotlinx.coroutines helper (ValueThunk kind 2): CoroutineScope(context), a scope over a context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ContextSupport {
    private ContextSupport() {
    }

    public static CoroutineScope wrap(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}

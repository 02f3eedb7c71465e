// ContextElementHolder stands in for a kotlinx.coroutines context element holder whose element b CoroutineScopeHolder
// adds to its scope's context; which element it was is not in the sources, so b is the empty context, which adds
// nothing.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextElementHolder {
    public static final CoroutineContext b = EmptyCoroutineContext.INSTANCE;

    private ContextElementHolder() {}
}

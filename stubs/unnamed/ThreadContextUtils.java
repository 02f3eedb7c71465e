// Stand-in for kotlinx.coroutines.internal.ThreadContextKt under the name PlatformUtils gives it (internal to Kotlin
// callers, so reached from Java): the coroutine context's thread-local elements installed and restored.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextUtils {
    private ThreadContextUtils() {}

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}

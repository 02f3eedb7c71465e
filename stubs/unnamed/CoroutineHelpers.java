// Stand-in for kotlinx.coroutines statics as compiled code calls them with its own continuation: withContext
// (BuildersKt.withContext) and launch$default (forwarded to CoroutineLauncher).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    /** block: a suspend block (a Function2 of receiver and continuation on the JVM), as Kotlin or Java callers type it. */
    public static Object runWithContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Job launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, (Function2) block, mask);
    }
}

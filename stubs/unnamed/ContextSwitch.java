// ContextSwitch stands in for kotlinx.coroutines' withContext (BuildersKt, merged by R8) as the compiled
// state machines call it: the block and the caller's continuation passed by hand.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ContextSwitch {
    private ContextSwitch() {}

    public static Object runIn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}

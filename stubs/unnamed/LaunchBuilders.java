// LaunchBuilders stands in for kotlinx.coroutines.BuildersKt: a0 and g are launch$default, the mask
// leaving out the context (1) and the start mode (2) that the caller did not give.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchBuilders {
    private LaunchBuilders() {}

    public static Job a0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job g(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return a0(scope, context, start, block, mask);
    }
}

// SuspendState stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (a name given per file):
// COROUTINE_SUSPENDED is the real marker, the value suspend functions return when they suspend.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {}
}

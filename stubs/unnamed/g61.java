// g61 stands in for kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is the real marker
// (IntrinsicsKt.getCOROUTINE_SUSPENDED()), the value suspend functions return when they suspend.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class g61 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private g61() {}
}

// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under the name its callers give it.
package unnamed;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

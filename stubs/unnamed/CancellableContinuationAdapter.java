// CancellableContinuationAdapter stands in for kotlinx.coroutines.CancellableContinuationImpl (R8 having swapped the
// constructor's arguments): the real class.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableContinuationAdapter extends CancellableContinuationImpl<Object> {
    public CancellableContinuationAdapter(int resumeMode, Continuation<?> delegate) {
        super((Continuation<Object>) delegate, resumeMode);
    }

    /** getResult, which Kotlin code outside the library cannot call (internal there); its callers reach it here. */
    public static Object resultOf(CancellableContinuationAdapter continuation) {
        return continuation.getResult();
    }

    /** resetStateReusable, internal in the library as getResult is. */
    public static boolean resetReusable(CancellableContinuationAdapter continuation) {
        return continuation.resetStateReusable();
    }

    // Built over the intercepted continuation as PaddingHelpers.p0 hands it (SuspendStateMachine kind 7).
    public CancellableContinuationAdapter(int resumeMode, PaddingHelpers.Resumer delegate) {
        this(resumeMode, delegate.continuation);
    }

    /** initCancellability. */
    public void u() {
        initCancellability();
    }

    /** invokeOnCancellation. */
    @SuppressWarnings("unchecked")
    public void w(kotlin.jvm.functions.Function1 handler) {
        invokeOnCancellation(handler);
    }

    /** getResult: COROUTINE_SUSPENDED until resumed. */
    public Object s() {
        return resultOf(this);
    }
}

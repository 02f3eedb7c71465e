// Stand-in for kotlinx.coroutines.flow.internal's StackFrameContinuation (private there): the caller's continuation run
// in another context, for a block started undispatched in that context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class StackFrameContinuation implements Continuation<Object> {
    private final Continuation<Object> uCont;
    private final CoroutineContext context;

    @SuppressWarnings("unchecked")
    public StackFrameContinuation(Continuation<?> uCont, CoroutineContext context) {
        this.uCont = (Continuation<Object>) uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A proof lease: d() waits until it ends (end() ends it). */
public final class AwaitableLease {
    public final CompletableDeferred<Object> ended = CompletableDeferredKt.CompletableDeferred(null);

    public void end() {
        ended.complete(kotlin.Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public Object d(Continuation<?> continuation) {
        return ended.await((Continuation) continuation);
    }
}

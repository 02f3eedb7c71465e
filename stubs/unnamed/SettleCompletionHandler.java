// SettleCompletionHandler stands in for a CameraX camera-pipe completion handler (its merged lambda; kind 2 in
// DispatchFunction2 kind 25): when the entry that settles a queue completes, the settled entry's completion follows it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

public final class SettleCompletionHandler implements Function1 {
    public final int kind;
    public final CompletableDeferred deferred;

    public SettleCompletionHandler(int kind, CompletableDeferred deferred) {
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause instanceof Throwable) {
            deferred.completeExceptionally((Throwable) cause);
        } else {
            deferred.complete(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

// RefCountTimeout stands in for camera-pipe's launch block that closes an opened camera nobody takes a lease on
// (kind 18): after the wait, a counter still unused is closed.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class RefCountTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long an opened camera waits for its first lease. */
    public static final long TIMEOUT_MILLIS = 1000L;

    public final RefCounter counter;
    public final int kind;
    public int label;

    public RefCountTimeout(RefCounter counter, Continuation completion, int kind) {
        super(2, completion);
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefCountTimeout(counter, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefCountTimeout) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (DelayKt.delay(TIMEOUT_MILLIS, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        boolean unused;
        synchronized (counter.lock) {
            unused = counter.count == 0;
        }
        if (unused) counter.close();
        return Unit.INSTANCE;
    }
}

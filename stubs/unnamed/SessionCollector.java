// SessionCollector stands in for camera-pipe's launch block that hands an attached session the camera's commands
// (kind 15): it collects the command stream for the session until the session's job is cancelled.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommandStream commands;
    public final CameraSession session;
    public final int kind;
    public int label;

    public SessionCollector(CommandStream commands, CameraSession session, Continuation completion, int kind) {
        super(2, completion);
        this.commands = commands;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SessionCollector(commands, session, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (Flows.collectWith(commands, new CommandCollector(kind, session, 0), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

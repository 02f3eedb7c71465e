package unnamed;

import android.app.Service;
import com.lanbemex.vpn.MyWayApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class that R8 made of several launch blocks: the constructor takes what the
 * block captured (owner), the completion and the kind that picks the body. launch hands it the
 * scope and a completion; each run works on a fresh copy, so label is never shared.
 */
public final class ConnectionNoticeLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the tunnel may run after a quota_grace push (kind 28). */
    public static final long QUOTA_GRACE_MILLIS = 10 * 60 * 1000L;

    public final Object owner;
    public final int kind;
    public int label;

    public ConnectionNoticeLoop(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionNoticeLoop(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionNoticeLoop) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 1:
                // The camera's command loop: collects its host's commands until the scope ends.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (((ActiveCamera) this.owner).drainCommands(this) == suspended) {
                        return suspended;
                    }
                } else if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            case 23:
                // The activity's notice task (a suspend block) runs once in the launching scope.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (((Function1) this.owner).invoke(this) == suspended) {
                        return suspended;
                    }
                } else if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            case 28:
                // A quota_grace push (owner: the messaging service): the free quota is spent and the
                // tunnel is cut when the grace runs out, ten minutes from now (the alert says so).
                // The application keeps that moment for the account and connection code to act on.
                ResultKt.throwOnFailure(result);
                MyWayApplication app = (MyWayApplication) ((Service) this.owner).getApplication();
                app.container.quotaGraceUntil.setValue(System.currentTimeMillis() + QUOTA_GRACE_MILLIS);
                return Unit.INSTANCE;
            default:
                // The other kinds' bodies come with the callers that launch them.
                throw new IllegalArgumentException("no body for kind " + this.kind);
        }
    }
}

package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * MainContent's launch blocks on the activity, merged into one suspend lambda class; kind picks the body.
 * Kind 1 runs once when the signed-in content first shows: the home connection hears that its screen
 * opened (HomeAction.Opened).
 */
public final class FlagLambda extends SuspendLambda implements SuspendFunction2 {
    public final MainActivity activity;
    public final int kind;

    public FlagLambda(MainActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlagLambda(this.activity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlagLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity.handleTunnelCommand(this.activity, HomeAction.Opened.INSTANCE);
        return Unit.INSTANCE;
    }
}

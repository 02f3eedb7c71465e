package unnamed;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.lanbemex.vpn.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambdas merged into one class; kind picks the body. Kind 29 is the activity's launcher that
 * MainContent provides (LocalKeys.KEY): it starts the intent it is given from the activity. Kind 12 runs a
 * data notice's controller while the screen's lifecycle is at least started (BootstrapController.run).
 */
public final class SuspendLambdaImpl extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public Object argument;
    public int label;

    public SuspendLambdaImpl(Object first, Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    public SuspendLambdaImpl(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendLambdaImpl lambda = new SuspendLambdaImpl(this.first, this.second, completion, this.kind);
        lambda.argument = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SuspendLambdaImpl) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 29:
                ((MainActivity) this.first).startActivity((Intent) this.argument);
                return Unit.INSTANCE;
            case 12:
                if (this.label == 0) {
                    this.label = 1;
                    Object outcome = ((BootstrapController) this.second).run((Lifecycle) this.first, this);
                    if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}

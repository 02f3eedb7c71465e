package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * MainContent's launch blocks on its screen state, merged into one suspend lambda class; kind picks the
 * body. Kind 17 runs when the resolved screen differs from the stored one: the stored screen follows the
 * resolved one (a Diagnostics left over after its session ended becomes Home).
 */
public final class ScreenLambda extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ScreenLambda(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScreenLambda(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DisplayMode displayMode = (DisplayMode) this.first;
        RegionState screenState = (RegionState) this.second;
        if (screenState.getValue() != displayMode.mode) {
            screenState.setValue(displayMode.mode);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * MainContent's launch blocks on its screen state, merged into one suspend lambda class; kind picks the
 * body. Kind 17 runs when the resolved screen differs from the stored one: the stored screen follows the
 * resolved one (a Diagnostics left over after its session ended becomes Home). Kind 18 runs while the
 * account's subscription has an expiry (the token's extra): at that instant the account store syncs the account
 * again (AccountStore.requestSync), so an ended subscription ends its premium.
 */
public final class ScreenLambda extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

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
        if (this.kind == 18) {
            if (this.label == 0) {
                this.label = 1;
                Object waited = kotlinx.coroutines.DelayKt.delay(Expiry.millisUntil((String) this.second), this);
                if (waited == SuspendState.COROUTINE_SUSPENDED) {
                    return waited;
                }
            }
            if (this.label == 1) {
                this.label = 2;
                Object synced = ((com.lanbemex.vpn.MyWayApplication) ((android.app.Activity) this.first).getApplication())
                        .container.accountStore.getValue().requestSync(this);
                if (synced == SuspendState.COROUTINE_SUSPENDED) {
                    return synced;
                }
            }
            return Unit.INSTANCE;
        }
        DisplayMode displayMode = (DisplayMode) this.first;
        RegionState screenState = (RegionState) this.second;
        if (screenState.getValue() != displayMode.mode) {
            screenState.setValue(displayMode.mode);
        }
        return Unit.INSTANCE;
    }
}

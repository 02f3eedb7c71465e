package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The activity's handlers of a screen's events, merged into one class; kind picks the body. Kind 1 takes the
 * account settings screen's events: an account event goes where the sign-in screen's go
 * (MainActivity.handleAccountEvent), a home action to the home connection (handleTunnelCommand). Kind 6
 * collects the account store's events the same way (MainActivityStateCollector variant 1).
 */
public final class ActivityEventHandler implements Consumer, FlowCollector<Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityEventHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ActivityEventHandler(int kind, MainActivity activity) {
        this(activity, kind);
    }

    @Override
    public Object emit(Object event, Continuation<? super Unit> continuation) {
        return invoke(event);
    }

    @Override
    public Object invoke(Object event) {
        if (event instanceof AuthEvent) {
            MainActivity.handleAccountEvent(this.activity, (AuthEvent) event);
        } else if (event instanceof HomeAction) {
            MainActivity.handleTunnelCommand(this.activity, (HomeAction) event);
        }
        return Unit.INSTANCE;
    }
}

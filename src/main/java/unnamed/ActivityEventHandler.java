package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;

/**
 * The activity's handlers of a screen's events, merged into one class; kind picks the body. Kind 1 takes the
 * account settings screen's events: an account event goes where the sign-in screen's go
 * (MainActivity.handleAccountEvent), a home action to the home connection (handleTunnelCommand).
 */
public final class ActivityEventHandler implements Consumer {
    public final MainActivity activity;
    public final int kind;

    public ActivityEventHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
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

package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;

/**
 * The screens' shared event handler in MainContent: a Screen is where to go (leaving Diagnostics while its
 * session holds the app ends the session first, as the diagnostics screen's exit does); a HomeAction goes to
 * the home connection (MainActivity.handleTunnelCommand); a SubscriptionAction to the user's subscription.
 */
public final class NavigateHandler implements Consumer, OneArgFunction {
    public final MainActivity activity;
    public final DisplayMode displayMode;
    public final RegionState regionState;
    public final RegionState screenState;

    public NavigateHandler(MainActivity activity, DisplayMode displayMode, RegionState regionState, RegionState screenState) {
        this.activity = activity;
        this.displayMode = displayMode;
        this.regionState = regionState;
        this.screenState = screenState;
    }

    @Override
    public Object invoke(Object event) {
        if (event instanceof Screen) {
            if (event != this.displayMode.mode) {
                if (this.displayMode.mode == Screen.Diagnostics && MainActivity.stateOf(this.regionState).isRestricted()) {
                    this.activity.initializeScreen();
                }
                this.screenState.setValue(event);
            }
        } else if (event instanceof HomeAction) {
            MainActivity.handleTunnelCommand(this.activity, (HomeAction) event);
        } else if (event instanceof SubscriptionAction) {
            this.activity.getAppComponent().subscriptions.getValue().onAction((SubscriptionAction) event);
        }
        return Unit.INSTANCE;
    }
}

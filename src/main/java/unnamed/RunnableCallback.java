package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;

/**
 * MainContent's actions on the activity and its screen state, merged into one class; kind picks the body.
 * Kind 3 is the diagnostics screen's exit: the session ends as back from Diagnostics ends it
 * (MainActivity.initializeScreen: tests stopped, the tunnel restarted) and Home shows.
 */
public final class RunnableCallback implements Supplier {
    public final int kind;
    public final MainActivity activity;
    public final RegionState screenState;

    public RunnableCallback(int kind, MainActivity activity, RegionState screenState) {
        this.kind = kind;
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public Object invoke() {
        this.activity.initializeScreen();
        this.screenState.setValue(Screen.Home);
        return Unit.INSTANCE;
    }
}

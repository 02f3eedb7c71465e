package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;

/**
 * MainContent's no-argument actions, merged into one class; kind picks the body. Kind 28 is the routing
 * filter screen's back: Settings, where the screen was opened, shows (ending a diagnostics session first, as leaving any
 * screen during one does).
 */
public final class MainFilterLambda implements Supplier {
    public final MainActivity activity;
    public final RegionState regionState;
    public final RegionState screenState;
    public final int kind;

    public MainFilterLambda(MainActivity activity, RegionState regionState, RegionState screenState, int kind) {
        this.activity = activity;
        this.regionState = regionState;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (MainActivity.stateOf(this.regionState).isRestricted()) {
            this.activity.initializeScreen();
        }
        this.screenState.setValue(Screen.Settings);
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;

/**
 * Screen action handlers in MainContent, merged into one class; kind picks the body. Kind 0 is the speed
 * test's: its own actions go to the speed-test model (SpeedTestViewModel.onAction), the rest to the screens'
 * shared handler. Kind 1 is the server list's: its own actions go to the list's model (AccountViewModel.onAction),
 * the rest (the bottom bar's screens) to the shared handler.
 */
public final class BoundCallback implements Consumer, OneArgFunction {
    public final Consumer consumer;
    public final MainActivity activity;
    public final RegionState regionState;
    public final RegionState screenState;
    public final int kind;

    public BoundCallback(Consumer consumer, MainActivity activity, RegionState regionState, RegionState screenState, int kind) {
        this.consumer = consumer;
        this.activity = activity;
        this.regionState = regionState;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        if (this.kind == 0 && action instanceof SpeedAction) {
            this.activity.getUiViewModel().onAction((SpeedAction) action);
        } else if (this.kind == 1 && (action instanceof ServerListAction || action instanceof SortEvent)) {
            this.activity.getAccountViewModel().onAction(action);
        } else {
            this.consumer.invoke(action);
        }
        return Unit.INSTANCE;
    }
}

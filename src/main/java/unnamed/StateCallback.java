package unnamed;

import kotlin.Unit;

/**
 * MainContent's screen consumers, merged into one class: the screen handed in becomes the current one.
 * Kind 9 serves the account screen's navigation, 10 the diagnostics screen's, 11 the settings shown
 * over a pending notice.
 */
public final class StateCallback implements Consumer {
    public final RegionState screenState;
    public final int kind;

    public StateCallback(RegionState screenState, int kind) {
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object screen) {
        this.screenState.setValue((Screen) screen);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * MainContent's navigation actions on its screen state, merged into one class; kind picks the screen
 * they go to. Kind 27 is the auto-test results' back during a diagnostics session (back to
 * Diagnostics), 28 the data notice's way to the settings, 29 the back of the settings shown over a
 * pending notice (back to Home, where the notice shows again).
 */
public final class RegionCallback implements Supplier {
    public final RegionState screenState;
    public final int kind;

    public RegionCallback(RegionState screenState, int kind) {
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27:
                this.screenState.setValue(Screen.Diagnostics);
                break;
            case 28:
                this.screenState.setValue(Screen.Settings);
                break;
            default:
                this.screenState.setValue(Screen.Home);
                break;
        }
        return Unit.INSTANCE;
    }
}

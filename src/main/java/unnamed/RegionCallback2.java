package unnamed;

import kotlin.Unit;

/** The auto-test list's back during a diagnostics session (kind 0): back to the Diagnostics screen. */
public final class RegionCallback2 implements Supplier {
    public final RegionState screenState;
    public final int kind;

    public RegionCallback2(RegionState screenState, int kind) {
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.screenState.setValue(Screen.Diagnostics);
        return Unit.INSTANCE;
    }
}

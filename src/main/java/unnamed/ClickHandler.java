package unnamed;

import kotlin.jvm.functions.Function0;

/** Closes a dialog or screen of the settings screen: its open flag goes back to false. */
public final class ClickHandler implements Function0 {
    public final SnapshotMutableState open;
    public final int kind;

    public ClickHandler(SnapshotMutableState open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

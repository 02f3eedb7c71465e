package unnamed;

import kotlin.jvm.functions.Function0;


/** Callbacks of the tooltip by kind; 13: its dismiss request: the tooltip hides and the anchor stops showing it. */
public final class TooltipDismiss implements Function0 {
    public final t36 anchorState;
    public final f61 coroutineScope;
    public final SnapshotMutableState visible;
    public final int kind;

    public TooltipDismiss(t36 anchorState, f61 coroutineScope, SnapshotMutableState visible, int kind) {
        this.anchorState = anchorState;
        this.coroutineScope = coroutineScope;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        if (anchorState.b()) {
            anchorState.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** Callbacks of the tooltip by kind; 13: its dismiss request: the tooltip hides and the anchor stops showing it. */
public final class TooltipDismiss implements Function0 {
    public final TooltipState anchorState;
    public final CoroutineScope coroutineScope;
    public final SnapshotMutableState visible;
    public final int kind;

    public TooltipDismiss(TooltipState anchorState, CoroutineScope coroutineScope, SnapshotMutableState visible, int kind) {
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

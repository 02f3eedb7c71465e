package unnamed;

import kotlin.jvm.functions.Function2;

/** tooltipPopup's restart block. */
public final class TooltipPopupRestart implements Function2 {
    public final TooltipPositionProvider tooltipState;
    public final t36 anchorState;
    public final f61 coroutineScope;
    public final boolean isPersistent;
    public final bm3 visible;
    public final by0 content;
    public final int changed;

    public TooltipPopupRestart(TooltipPositionProvider tooltipState, t36 anchorState, f61 coroutineScope, boolean isPersistent, bm3 visible, by0 content, int changed) {
        this.tooltipState = tooltipState;
        this.anchorState = anchorState;
        this.coroutineScope = coroutineScope;
        this.isPersistent = isPersistent;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeAppUtilsKt.tooltipPopup(tooltipState, anchorState, coroutineScope, isPersistent, visible, content,
                (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/** tooltipBox's restart block. */
public final class zg implements Function2 {
    public final TooltipPositionProvider tooltipState;
    public final by0 tooltip;
    public final t36 anchorState;
    public final by0 content;
    public final int changed;

    public zg(TooltipPositionProvider tooltipState, by0 tooltip, t36 anchorState, by0 content, int changed) {
        this.tooltipState = tooltipState;
        this.tooltip = tooltip;
        this.anchorState = anchorState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeAppUtilsKt.tooltipBox(tooltipState, tooltip, anchorState, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

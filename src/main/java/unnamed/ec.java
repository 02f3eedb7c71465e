package unnamed;

import kotlin.jvm.functions.Function2;

/** tooltipAnchor's restart block. */
public final class ec implements Function2 {
    public final TooltipState anchorState;
    public final bm3 visible;
    public final by0 content;
    public final int changed;

    public ec(TooltipState anchorState, bm3 visible, by0 content, int changed) {
        this.anchorState = anchorState;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeAppUtilsKt.tooltipAnchor(anchorState, visible, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

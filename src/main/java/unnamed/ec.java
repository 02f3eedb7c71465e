/*
 * Replays tooltipAnchor with the tooltip state, visibility state, content and change flags it was
 * first called with, whenever the Compose runtime restarts that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** tooltipAnchor's restart block. */
public final class ec implements Function2 {
    public final TooltipState anchorState;
    public final SnapshotMutableState visible;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ec(TooltipState anchorState, SnapshotMutableState visible, ComposableLambdaImpl content, int changed) {
        this.anchorState = anchorState;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is unused, and the low bit of changed is set on every restart before
        // the call.
        ComposeAppUtilsKt.tooltipAnchor(anchorState, visible, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Reruns tooltipPopup as its restart block, with every argument it was first called with. invoke
 * takes the composer from its first argument and ignores the second. It passes the stored position
 * provider, anchor state, scope, persistence flag, visibility state and content back unchanged,
 * with changed | 1 as the flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** tooltipPopup's restart block. */
public final class TooltipPopupRestart implements Function2 {
    /**
     * Despite its name, this holds a TooltipPositionProvider; it goes in as tooltipPopup's first
     * argument.
     */
    public final TooltipPositionProvider tooltipState;
    public final TooltipState anchorState;
    public final CoroutineScope coroutineScope;
    public final boolean isPersistent;
    public final SnapshotMutableState visible;
    public final ComposableLambdaImpl content;
    public final int changed;

    public TooltipPopupRestart(TooltipPositionProvider tooltipState, TooltipState anchorState, CoroutineScope coroutineScope, boolean isPersistent, SnapshotMutableState visible, ComposableLambdaImpl content, int changed) {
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

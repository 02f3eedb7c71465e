/*
 * Repeats a tooltipBox call when Compose restarts it. The four arguments and the changed flags are
 * kept from that call, and invoke passes them back with the new composer, ignoring force.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** tooltipBox's restart block. */
public final class zg implements Function2 {
    public final TooltipPositionProvider tooltipState;
    public final ComposableLambdaImpl tooltip;
    public final TooltipState anchorState;
    public final ComposableLambdaImpl content;
    public final int changed;

    public zg(TooltipPositionProvider tooltipState, ComposableLambdaImpl tooltip, TooltipState anchorState, ComposableLambdaImpl content, int changed) {
        this.tooltipState = tooltipState;
        this.tooltip = tooltip;
        this.anchorState = anchorState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing in 1 sets the force bit of changed, so the restarted call recomposes instead of
        // skipping.
        ComposeAppUtilsKt.tooltipBox(tooltipState, tooltip, anchorState, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable callback that forwards its captured arguments to {@code CanvasHelpers.d}. */
public final class ScheduledTaskAction implements Function2 {

    public final Function0 content;
    public final long timeoutMillis;
    public final wi3 style;
    public final hs shape;
    public final ComposableLambdaImpl layout;
    public final int flags;

    /**
     * All values are final and passed unchanged to CanvasHelpers.d on every invoke.
     */
    public ScheduledTaskAction(Function0 content, long timeoutMillis, wi3 style, hs shape, ComposableLambdaImpl layout, int flags) {
        this.content = content;
        this.timeoutMillis = timeoutMillis;
        this.style = style;
        this.shape = shape;
        this.layout = layout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object rev) {
        Composer cc = (Composer) composer;
        // The low bit is set on flags before RecomposeScopeHelpers.F, as in most ComposableAction branches.
        int realRev = RecomposeScopeHelpers.F(flags | 1);
        CanvasHelpers.d(
                content,
                timeoutMillis,
                style,
                shape,
                layout,
                cc,
                realRev);
        // Returns Unit after the call.
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The tooltip anchor's pointer input blocks: 0 a long press, 1 a mouse hover; either shows the
 * tooltip (no pointer events reach them on the host).
 */
public final class TooltipPointerInput implements Function2 {
    public final TooltipState anchorState;
    public final int kind;

    public TooltipPointerInput(TooltipState anchorState, int kind) {
        this.anchorState = anchorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        return anchorState.c(null, (Continuation) continuation);
    }
}

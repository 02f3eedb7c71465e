package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Key handlers by kind; 12: Escape on the tooltip anchor dismisses a showing tooltip and consumes the key. */
public final class l implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final TooltipState anchorState;

    public l(int kind, CoroutineScope coroutineScope, TooltipState anchorState) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.anchorState = anchorState;
    }

    @Override
    public Object invoke(Object keyEvent) {
        boolean escape = keyEvent instanceof android.view.KeyEvent
                && ((android.view.KeyEvent) keyEvent).getKeyCode() == android.view.KeyEvent.KEYCODE_ESCAPE;
        if (escape && anchorState.b()) {
            anchorState.a();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

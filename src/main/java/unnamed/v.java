package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/** DisposableEffect blocks by kind; 14: when the tooltip anchor leaves the composition its tooltip is dismissed. */
public final class v implements Function1 {
    public final int kind;
    public final Object target;

    public v(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        TooltipState anchor = (TooltipState) target;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                anchor.a();
            }
        };
    }
}

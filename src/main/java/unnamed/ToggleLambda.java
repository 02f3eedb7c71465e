package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click actions that hand a toggle to their handler (one merged class): kind 27 is the routing services row (ScreenContentLambda kind 6). */
public final class ToggleLambda implements Function0 {
    public final int kind;
    public final Function1 onToggle;

    public ToggleLambda(int kind, Function1 onToggle) {
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

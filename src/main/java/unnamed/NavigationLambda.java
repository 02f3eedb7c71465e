package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom-bar navigation handlers, merged into one class; kind 20 is the speed test's: the chosen screen goes to the
 * screen's handler, which hands what is not a speed-test action to the screens' shared handler.
 */
public final class NavigationLambda implements Function1 {
    public final int kind;
    public final Function1 onEvent;

    public NavigationLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object screen) {
        if (this.kind != 20) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        this.onEvent.invoke(screen);
        return Unit.INSTANCE;
    }
}

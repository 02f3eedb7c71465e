package unnamed;

import kotlin.jvm.functions.Function1;

/** Navigation callbacks by kind; 6: the auto-test screen's bottom bar, the chosen screen goes to onAction. */
public final class BottomBarNavigation implements Function1 {
    public final int kind;
    public final Function1 onAction;

    public BottomBarNavigation(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object screen) {
        onAction.invoke(screen);
        return kotlin.Unit.INSTANCE;
    }
}

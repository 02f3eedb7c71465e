package unnamed;

/** Navigation callbacks by kind; 6: the auto-test screen's bottom bar, the chosen screen goes to onAction. */
public final class BottomBarNavigation implements d52 {
    public final int kind;
    public final d52 onAction;

    public BottomBarNavigation(int kind, d52 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object screen) {
        onAction.invoke(screen);
        return kotlin.Unit.INSTANCE;
    }
}

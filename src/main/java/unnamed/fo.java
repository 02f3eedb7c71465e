package unnamed;

/** Secondary-click handlers by kind; 4: a secondary click on the tooltip anchor shows its tooltip. */
public final class fo implements d52 {
    public final int kind;
    public final t36 anchorState;
    public final bm3 visible;

    public fo(int kind, t36 anchorState, bm3 visible) {
        this.kind = kind;
        this.anchorState = anchorState;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object event) {
        visible.setValue(Boolean.TRUE);
        anchorState.c(null, null);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The label of the autotest screen's Start/Stop button (AutotestPhaseContent): "Stop" while a run is active,
 * "Start" otherwise, as the built autotest list (tr) labels its button.
 */
public final class AutotestButtonLabel implements s52 {
    public final ProxyState state;
    public final MyWayColors colors;

    public AutotestButtonLabel(ProxyState state, MyWayColors colors) {
        this.state = state;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        w06.b(state.getRunState().isActive() ? "Stop" : "Start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}

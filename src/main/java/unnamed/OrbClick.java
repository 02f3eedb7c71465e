package unnamed;

/** Click callbacks with the signal state; 1: the orb's click gives onAction the state it was clicked in. */
public final class OrbClick implements b52 {
    public final SignalPanelState state;
    public final d52 onAction;
    public final int kind;

    public OrbClick(SignalPanelState state, d52 onAction, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(state);
        return kotlin.Unit.INSTANCE;
    }
}

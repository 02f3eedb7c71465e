package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click callbacks with the signal state; 1: the orb's click gives onAction the state it was clicked in. */
public final class OrbClick implements Function0 {
    public final SignalPanelState state;
    public final Function1 onAction;
    public final int kind;

    public OrbClick(SignalPanelState state, Function1 onAction, int kind) {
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

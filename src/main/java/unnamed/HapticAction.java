package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A server row's long press (kind 15): a haptic tick, then the row's server goes to renderServerRow's third callback (the favourite toggle). */
public final class HapticAction implements Function0 {
    public final HapticFeedback haptics;
    public final Function1 onSelect;
    public final ServerRow server;
    public final int kind;

    public HapticAction(HapticFeedback haptics, Function1 onSelect, ServerRow server, int kind) {
        this.haptics = haptics;
        this.onSelect = onSelect;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        haptics.a(HapticFeedback.TEXT_HANDLE_MOVE);
        onSelect.invoke(server);
        return UnitValue.INSTANCE;
    }
}

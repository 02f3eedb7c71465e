package unnamed;

import com.lanbemex.vpn.R;
import kotlin.jvm.functions.Function3;

/**
 * The label of the autotest screen's Start/Stop button (AutotestPhaseContent): stop while a run is active, start
 * otherwise.
 */
public final class AutotestButtonLabel implements Function3 {
    public final ProxyState state;
    public final MyWayColors colors;

    public AutotestButtonLabel(ProxyState state, MyWayColors colors) {
        this.state = state;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextKt.b(StringResourceHelpers.Z(state.getRunState().isActive() ? R.string.action_stop : R.string.speed_action_start, (Composer) composer), null, 0L, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}

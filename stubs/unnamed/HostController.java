// Stand-in for the controller of a host as the out fragments use it: the listeners ScopeFragment registers while
// started, and (SuspendStateTask kind 0) the host's active state, which activate sets, as a state flow.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class HostController {
    public final List<Object> listeners = new ArrayList<>();
    public final ActiveState activeState = new ActiveState();

    public void activate() {
        activeState.flow.setValue(Boolean.TRUE);
    }

    public static final class ActiveState {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}

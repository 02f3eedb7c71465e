package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The VPN's lifecycle as the control plane reads it: whether the tunnel is up, the check that
 * tells a tunnel still starting, and the continuity token of the retained interface.
 */
public final class ConnectionLifecycle {
    public final StateHolder state = new StateHolder(StateFlowKt.MutableStateFlow(Boolean.FALSE));
    public final AtomicReference<Invokable> startingCheck = new AtomicReference<>(null);
    public final AtomicReference<ConnectionToken> token = new AtomicReference<>(null);
}

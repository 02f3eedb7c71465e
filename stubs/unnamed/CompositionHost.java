// CompositionHost stands in for Compose's Recomposer as VpnTaskCoroutine body 18 (nothing here builds it) waits on
// it: its state flow.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class CompositionHost {
    public final Flow stateFlow;

    public CompositionHost(Flow stateFlow) {
        this.stateFlow = stateFlow;
    }
}

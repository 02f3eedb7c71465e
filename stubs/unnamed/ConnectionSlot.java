// Stand-in for the slot a pooled connection's result completes (SwitchLambda kind 26).
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class ConnectionSlot {
    public final CompletableDeferred result;

    public ConnectionSlot(CompletableDeferred result) {
        this.result = result;
    }
}

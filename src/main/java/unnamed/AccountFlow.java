package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The other version's account flow (AccountSyncManager's): the current account state as a StateFlow. */
public final class AccountFlow {
    public final StateFlow state;

    public AccountFlow(StateFlow state) {
        this.state = state;
    }
}

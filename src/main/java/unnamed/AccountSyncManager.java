package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The other version's account sync (this version's is AccountStore), as the merged blocks nothing
 * builds read it (TaskDispatcher kinds 2 to 5): its stored state, the keystore (the program's
 * AndroidAccountSecurity), the access session and the account flow.
 */
public final class AccountSyncManager {
    public final StateStore stateHolder;
    public final AndroidAccountSecurity crypto;
    public final SessionNotifier notifier = new SessionNotifier();
    public final AccountFlow accountFlow;
    private final MutableStateFlow accountState = StateFlowKt.MutableStateFlow(null);
    public volatile Object subscription;

    public AccountSyncManager(StateStore stateHolder, AndroidAccountSecurity crypto) {
        this.stateHolder = stateHolder;
        this.crypto = crypto;
        this.accountFlow = new AccountFlow(accountState);
    }

    /** Work bound to another access session than the current one is cancelled. */
    public static void requireOwner(Supplier owner, AccountSyncManager manager, VpnSession session) {
        if (manager.notifier.currentSession() != session) {
            throw new CancellationException("VPN access invalidated");
        }
    }

    /** The other version's storage form of a quick flow. */
    public static Object prepareForStorage(AuthCreator flow) {
        return flow;
    }

    /** The other version's account snapshot; this version builds its tokens in AccountStore. */
    public static AuthToken buildSnapshot(AccountSyncManager manager, PersistedAccountState state) {
        throw new UnsupportedOperationException("the other version's account snapshot");
    }

    public void mergeAccountInfo(PersistedAccountState state) {
        stateHolder.write(state);
    }

    public void publishSubscription(Object bootstrap) {
        subscription = bootstrap;
    }

    public void updateAccountState(Object account) {
        accountState.setValue(account);
    }
}

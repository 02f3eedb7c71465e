/*
 * Holds the account's stored state as one immutable value: tokens, customer, device identity,
 * login key references, identity list, verification and the quick epoch, flows and cleanup lists.
 * Every field is final, so a change means building a new instance, and the static copy does that
 * from an existing state. A bitmask tells copy which fields keep the old state's value and which
 * take the arguments passed in.
 */
package unnamed;

import java.util.List;

/**
 * The other version's stored account state (its serializer, PersistedAccountStateSerializer, names the
 * fields), as its account sync (AccountSyncManager, TaskDispatcher kinds 2 to 5) reads and copies it.
 * The bootstrap and the verification are the other version's types, kept as they come.
 */
public final class PersistedAccountState {
    public final AccountResponse tokens;
    public final DeviceInfo customer;
    public final String installId;
    public final String deviceId;
    public final String deviceToken;
    public final Object bootstrap;
    /**
     * A primitive boolean, so it is never null, and copy always carries it over from the source
     * state.
     */
    public final boolean legacyPurged;
    public final String pendingConnectionAttemptId;
    public final String completedRewardIntent;
    public final String loginKeyId;
    public final String loginKeyRef;
    public final String identityState;
    public final List identities;
    public final Object verification;
    /**
     * A primitive long, so unlike the reference fields it always has a value and never reads as
     * null.
     */
    public final long quickEpoch;
    public final List quickFlows;
    public final List quickCleanup;

    /**
     * No argument is checked: any reference may be null and is stored as passed, and each list is
     * kept by reference, so a caller that later changes that list also changes this state.
     */
    public PersistedAccountState(AccountResponse tokens, DeviceInfo customer, String installId, String deviceId, String deviceToken,
            Object bootstrap, boolean legacyPurged, String pendingConnectionAttemptId, String completedRewardIntent, String loginKeyId,
            String loginKeyRef, String identityState, List identities, Object verification, long quickEpoch, List quickFlows,
            List quickCleanup) {
        this.tokens = tokens;
        this.customer = customer;
        this.installId = installId;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.bootstrap = bootstrap;
        this.legacyPurged = legacyPurged;
        this.pendingConnectionAttemptId = pendingConnectionAttemptId;
        this.completedRewardIntent = completedRewardIntent;
        this.loginKeyId = loginKeyId;
        this.loginKeyRef = loginKeyRef;
        this.identityState = identityState;
        this.identities = identities;
        this.verification = verification;
        this.quickEpoch = quickEpoch;
        this.quickFlows = quickFlows;
        this.quickCleanup = quickCleanup;
    }

    /**
     * copy$default: bit i of defaults set keeps field i of state (0 = tokens ... 16 = quickCleanup). The callers never
     * change legacyPurged (bit 6), so it takes no argument and is always kept.
     */
    public static PersistedAccountState copy(PersistedAccountState state, AccountResponse tokens, DeviceInfo customer, String installId,
            String deviceId, String deviceToken, Object bootstrap, String pendingConnectionAttemptId,
            String completedRewardIntent, String loginKeyId, String loginKeyRef, String identityState, List identities, Object verification,
            long quickEpoch, List quickFlows, List quickCleanup, int defaults) {
        // Bit 64 is never read, and bits above 65536 have no effect. Example: defaults = 5 (1 | 4)
        // keeps tokens and installId from state and takes every other field from the arguments. To
        // change only deviceToken, pass 131071 & ~16 = 131055, which keeps all seventeen fields
        // except deviceToken.
        return new PersistedAccountState(
                (defaults & 1) != 0 ? state.tokens : tokens,
                (defaults & 2) != 0 ? state.customer : customer,
                (defaults & 4) != 0 ? state.installId : installId,
                (defaults & 8) != 0 ? state.deviceId : deviceId,
                (defaults & 16) != 0 ? state.deviceToken : deviceToken,
                (defaults & 32) != 0 ? state.bootstrap : bootstrap,
                state.legacyPurged,
                (defaults & 128) != 0 ? state.pendingConnectionAttemptId : pendingConnectionAttemptId,
                (defaults & 256) != 0 ? state.completedRewardIntent : completedRewardIntent,
                (defaults & 512) != 0 ? state.loginKeyId : loginKeyId,
                (defaults & 1024) != 0 ? state.loginKeyRef : loginKeyRef,
                (defaults & 2048) != 0 ? state.identityState : identityState,
                (defaults & 4096) != 0 ? state.identities : identities,
                (defaults & 8192) != 0 ? state.verification : verification,
                (defaults & 16384) != 0 ? state.quickEpoch : quickEpoch,
                (defaults & 32768) != 0 ? state.quickFlows : quickFlows,
                (defaults & 65536) != 0 ? state.quickCleanup : quickCleanup);
    }
}

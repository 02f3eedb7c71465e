package unnamed

/**
 * The account state the store keeps: this device (ids, name, proofs, keys), the signed-in account
 * and its session, its subscription and catalogue, and the quick sign-in intents (entries, and the
 * cancellations queued for the server). The first four fields are what survives a sign-out.
 */
data class AccountState(
    val deviceId: String? = null,
    val host: String? = null,
    val generation: Long = 0L,
    val entries: List<AuthIntent> = emptyList(),
    val account: Account? = null,
    val session: DeviceKeySession? = null,
    val userId: String? = null,
    val email: String? = null,
    val verificationStatus: String? = null,
    val subscription: BootstrapConfig? = null,
    val deviceKey: String? = null,
    val deviceName: String? = null,
    val deviceProof: String? = null,
    val proofChallenge: String? = null,
    val keyAlias: String? = null,
    val keyCertificate: String? = null,
    val deviceLoginId: String? = null,
    val deviceKeyAlias: String? = null,
    val cookie: String? = null,
    val baseUrl: String? = null,
    val config: Credential? = null,
    val catalogue: Catalogue? = null,
    val status: String? = null,
    val label: String? = null,
    val overview: Account? = null,
    val epoch: Long = 0L,
    val sessionId: String? = null,
    val intentVersion: Long = 0L,
    val queue: List<AuthIntent> = emptyList(),
    val pendingEntries: List<AuthIntent> = emptyList(),
    val removedEntries: List<AuthIntent> = emptyList(),
    val pendingIntents: List<AuthIntent> = emptyList(),
    val queuedIntents: List<AuthIntent> = emptyList(),
    val lastQuotaUpdate: String? = null,
    val notificationConfigs: List<String> = emptyList(),
    val databaseCollections: List<String> = emptyList(),
    // The other version's saved accounts and their pending login requests (SuspendActionLambda kind 2, which
    // nothing here builds); this version keeps one account, so both stay empty here.
    @JvmField val accounts: List<AuthState> = emptyList(),
    @JvmField val pendingRequests: List<AuthState> = emptyList(),
) {
    companion object {
        /**
         * copy for the Java callers of the other version (SuspendActionLambda kind 2, TaskDispatcher kinds 3 and 5):
         * the lists given replace the pending requests and the saved accounts, a null keeps them; the bootstrap
         * (a6, mask bit 32 clear) becomes the account's subscription (the other arguments and the mask are the
         * compiled copy's, for fields this version does not change there).
         */
        @JvmStatic
        fun copy(
            state: AccountState, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?,
            a10: Any?, a11: Any?, a12: Any?, a13: Any?, epoch: Long, pendingRequests: List<AuthState>?,
            accounts: List<AuthState>?, mask: Int,
        ): AccountState = state.copy(
            subscription = if (mask and 32 == 0) a6 as BootstrapConfig? else state.subscription,
            pendingRequests = pendingRequests ?: state.pendingRequests,
            accounts = accounts ?: state.accounts,
        )
    }

    // The quick sign-in coordinator's names: its stored intents are the entries, and the
    // cancellations still owed to the server the queue.
    val intents: List<AuthIntent> get() = entries
    val cleanups: List<AuthIntent> get() = queue

    // The registered device's token, which the device registration keeps as its proof.
    val deviceToken: String? get() = deviceProof

    // The registered device as the access check and the device login name it: its id and its token.
    val requestId: String? get() = deviceId
    val timestamp: String? get() = deviceProof

    // The registration device setup checks for, and that an account merge compares: the same id and token.
    val registeredDeviceId: String? get() = deviceId
    val registeredDeviceKey: String? get() = deviceProof
}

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
    val subscription: Subscription? = null,
    val requestId: String? = null,
    val timestamp: String? = null,
    val deviceKey: String? = null,
    val deviceName: String? = null,
    val deviceProof: String? = null,
    val proofChallenge: String? = null,
    val keyAlias: String? = null,
    val keyCertificate: String? = null,
    val registeredDeviceId: String? = null,
    val registeredDeviceKey: String? = null,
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
) {
    // The quick sign-in coordinator's names: its stored intents are the entries, and the
    // cancellations still owed to the server the queue.
    val intents: List<AuthIntent> get() = entries
    val cleanups: List<AuthIntent> get() = queue

    // The registered device's token, which the device registration keeps as its proof.
    val deviceToken: String? get() = deviceProof
}

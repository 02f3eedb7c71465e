package unnamed

/**
 * A stored quick sign-in flow of this device: what was asked (method, provider, purpose), the
 * values that tie the server's answers to it (state, nonce, epoch, request id) and where it stands.
 */
data class AuthIntent(
    val flowId: String,
    val method: String,
    val provider: String,
    val purpose: String,
    val state: String,
    val nonce: String,
    val installationId: String,
    val epoch: Long,
    val deviceId: String?,
    val expiresAt: String,
    val step: FlowStep?,
    val deviceProof: String?,
    val requestId: String = "",
    val displayCode: String? = null,
    val retryAfter: String? = null,
    val nativeChallenge: String? = null,
    // "starting" until the server has answered the start request.
    val status: String = "starting",
    val previousStatus: String? = null,
    val confirmationToken: String? = null,
    val awaitingApproval: Boolean = false,
    val grantCode: String? = null,
)

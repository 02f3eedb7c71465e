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
    // The account store's bookkeeping: which account and slot the intent belongs to, the generation
    // and session it was made under, and when a cancellation of it is retried.
    val name: String? = null,
    val alias: String? = null,
    val accountName: String? = null,
    val accountId: String? = null,
    val sessionId: String? = null,
    val slot: String = flowId,
    val generation: Long = epoch,
    // The requester verifier is the intent's state; the flow kind its method.
    val token: String = state,
    val queue: String = method,
    val createdAt: String = "",
    val notBefore: String? = null,
    val deadline: String? = null,
    val fallbackDeadline: String = expiresAt,
    val retryDeadline: String? = null,
    val nextAttemptAt: String? = null,
    val attempts: Int = 0,
    val transferInfo: Any? = null,
) {
    val id: String get() = flowId

    /**
     * The flow as the API names it: its kind, the server's id for it (the request id), the
     * requester's verifier, the nonce as idempotency key, and the origin it runs on (its proof).
     */
    val flow: QuickFlow get() = QuickFlow(queue, requestId, token, nonce, installationId, deviceProof)
}

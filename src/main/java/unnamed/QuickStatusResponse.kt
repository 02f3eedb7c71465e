package unnamed

/** The server's answer to a quick flow status poll. */
data class QuickStatusResponse(
    val requestId: String,
    val displayCode: String?,
    val status: String,
    val expiresAt: String,
    val retryAfter: String? = null,
    val result: Result? = null,
    val grant: QuickGrant? = null,
    val codeRejected: Boolean = false,
) {
    /** The session the completed flow signed in with. */
    data class Result(val verification: String, val session: Any?)

    companion object {
        /**
         * The mobile API's state of intent's flow as the coordinator reads it: "completed" is
         * "complete" with the flow's session (its receipt) or its re-authentication grant; a
         * rejected code is a 401. The display code is given at the start only, so the intent's
         * stands.
         */
        suspend fun of(api: ApiService, intent: AuthIntent, state: QuickResult): QuickStatusResponse {
            if (state.codeRejected) throw ApiException(401, "CODE_REJECTED")
            val complete = state.status == "completed"
            val grant = state.reauth?.let { QuickGrant(it.grantId, intent.deviceId, it.expiresAt) }
            val result = if (complete && grant == null) {
                Result(if (state.account?.emailVerified == true) "verified" else "pending", api.finishFlow(intent.flow, true))
            } else {
                null
            }
            return QuickStatusResponse(
                state.flowId,
                intent.displayCode,
                if (complete) "complete" else state.status,
                state.expiresAt,
                state.resendAt,
                result,
                grant,
            )
        }
    }
}

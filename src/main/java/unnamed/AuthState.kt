package unnamed

/**
 * The other version's stored account entry (LoginPoller's login requests, SuspendActionLambda kind 2's saved
 * accounts): which account slot and kind of entry it is ("login-requests" while a login on another device is
 * pending), its request id, status, expiry and polling, and the account's own identity (name, endpoint, index,
 * scope, mode, category, identity) with its details and times.
 */
data class AuthState(
    @JvmField val account: String = "main",
    @JvmField val type: String = "login-requests",
    @JvmField val requestId: String = "",
    @JvmField val status: String = "pending",
    @JvmField val expiresAt: String = "",
    @JvmField val polling: LoginPolling? = null,
    @JvmField val detail: String? = null,
    @JvmField val name: String? = null,
    @JvmField val endpoint: String? = null,
    @JvmField val index: Int = 0,
    @JvmField val scope: String? = null,
    @JvmField val mode: String? = null,
    @JvmField val category: String? = type,
    @JvmField val identity: String? = null,
    @JvmField val extra: AccountExtra? = null,
    @JvmField val createdAt: String? = null,
    @JvmField val updatedAt: String? = null,
) {
    companion object {
        /**
         * copy for the Java callers: a null keeps the field (the merged callers pass the fields they change
         * and nulls for the rest; the flags and mask of the compiled copy are not needed here).
         */
        @JvmStatic
        fun copy(
            base: AuthState, account: String?, type: String?, requestId: String?, status: String?, expiresAt: String?,
            polling: LoginPolling?, detail: String?, name: String?, createdAt: String?, updatedAt: String?,
            endpoint: String?, scope: String?, mode: String?, flag: Boolean, mask: Int,
        ): AuthState = base.copy(
            account = account ?: base.account, type = type ?: base.type, requestId = requestId ?: base.requestId,
            status = status ?: base.status, expiresAt = expiresAt ?: base.expiresAt, polling = polling ?: base.polling,
            detail = detail ?: base.detail, name = name ?: base.name, createdAt = createdAt ?: base.createdAt,
            updatedAt = updatedAt ?: base.updatedAt, endpoint = endpoint ?: base.endpoint, scope = scope ?: base.scope,
            mode = mode ?: base.mode,
        )
    }
}

package unnamed

import kotlinx.coroutines.Deferred

/** A session refresh under way, shared by every caller of the same generation, account and refresh token. */
class TokenRefresh(
    val generation: Long,
    val accountId: String,
    val refreshToken: String,
    val work: Deferred<DeviceKeySession>,
)

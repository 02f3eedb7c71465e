package unnamed

import kotlinx.coroutines.Job

/** A device key being made for one generation, account, request id (device) and timestamp (device token). */
class CredentialSync(
    val generation: Long,
    val accountId: String,
    val requestId: String,
    val timestamp: String,
) {
    var job: Job? = null
}

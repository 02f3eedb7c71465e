package unnamed

import kotlinx.coroutines.Job

/** A device login under way for one generation, account, request id and timestamp. */
class CredentialSync(
    val generation: Long,
    val accountId: String,
    val requestId: String,
    val timestamp: String,
) {
    var job: Job? = null
}

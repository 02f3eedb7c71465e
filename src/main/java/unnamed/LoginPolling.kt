package unnamed

/**
 * How a login request started for another device (the other version's LoginPoller) is polled: the code shown
 * to the user and the link it is entered at, when the next poll is due, how many polls failed in a row and the
 * interval the server asked for, and whether the last poll failed.
 */
data class LoginPolling(
    val code: String? = null,
    val uri: String? = null,
    val nextPollAt: String? = null,
    val attempts: Int = 0,
    val intervalSeconds: Int = 5,
    val failed: Boolean = false,
)

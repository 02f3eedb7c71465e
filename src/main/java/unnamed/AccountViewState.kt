package unnamed

/**
 * The server list's own view state: the filter (a country code, or a protocol), the scope and the
 * order, the servers whose latency was set by hand (keys), the probe in progress, the latest
 * message, whether the detailed variant is shown, and the server the list scrolled to.
 */
data class AccountViewState(
    val filter: String,
    val scope: ServerScope,
    val sort: SortOrder,
    val keys: Set<String>,
    val progress: TestProgress?,
    val update: AccountUpdate?,
    val detailed: Boolean,
    val focused: String?,
)

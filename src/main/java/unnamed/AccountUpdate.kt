package unnamed

/**
 * The server list's latest message: the account's limit or item, no selection while the account
 * may not connect, a latency probe's end (servers measured of those probed, cancelled, failed), a
 * favourite removed or added (the server's label), or a storage failure.
 */
sealed class AccountUpdate {
    data class Limit(val current: Int, val limit: Int) : AccountUpdate()

    data class Item(val item: Any?) : AccountUpdate()

    object Unavailable : AccountUpdate()

    data class TestFinished(val measured: Int, val total: Int) : AccountUpdate()

    object TestCancelled : AccountUpdate()

    object TestFailed : AccountUpdate()

    data class Removed(val label: String) : AccountUpdate()

    data class Added(val label: String) : AccountUpdate()

    object Error : AccountUpdate()
}

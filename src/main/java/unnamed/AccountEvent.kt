package unnamed

/**
 * What the account tells the server list: nothing new, the account at a limit (current of limit),
 * a count of what the account may use (a limit with none used), or an item to report.
 */
sealed class AccountEvent {
    object None : AccountEvent()

    data class Limit(val current: Int, val limit: Int) : AccountEvent()

    data class Count(val count: Int) : AccountEvent()

    data class Item(val item: Any?) : AccountEvent()
}

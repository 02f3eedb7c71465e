package unnamed

/**
 * What the server list's controls send to its model (AccountViewModel.onAction) beside a sort chip's SortEvent: the ping action,
 * a row picked (its server id), a favourite star or a row's long press, the status line closed.
 */
sealed class ServerListAction {
    object Ping : ServerListAction()

    data class Select(val id: String) : ServerListAction()

    data class Favourite(val id: String) : ServerListAction()

    object Dismiss : ServerListAction()
}

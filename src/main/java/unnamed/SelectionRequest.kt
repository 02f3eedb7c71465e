package unnamed

/** What the list asks of its selection: the primary server, the status line, another one, or it again after a restore or a retry. */
sealed class SelectionRequest {
    object Primary : SelectionRequest()

    object Status : SelectionRequest()

    data class Custom(val key: String) : SelectionRequest()

    object Restore : SelectionRequest()

    object Retry : SelectionRequest()
}

package unnamed

/**
 * The flag a connection supervisor shares with its poller (PollingCoroutine): the poller sets completed once the
 * connection succeeded, and the supervisor then leaves the slot alone.
 */
class CompletionFlag(kind: Int = 0) {
    @JvmField var completed: Boolean = false
}

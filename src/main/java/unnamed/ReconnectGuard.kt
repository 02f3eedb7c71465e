package unnamed

/** Whether the caller still wants the reconnect it asked candidates for. */
fun interface ReconnectGuard {
    operator fun invoke(): Boolean
}

package unnamed

/** Run under the start's request guard: ends a start that failed and shows why (code). */
class FailStartCall(
    @JvmField val owner: ConnectionManager,
    @JvmField val start: StartRequest,
    @JvmField val code: ErrorCode,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        owner.disconnectNow()
        owner.connectError.value = ConnectError(code)
        owner.notice.value = FailureNotice(code)
        return Unit
    }
}

package unnamed

/**
 * The cancellation handler of a coroutine that waits on an okhttp call. Kind 0 cancels the call,
 * so the request stops when its caller is cancelled.
 */
class CancelCallHandler(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> (target as okhttp3.Call).cancel()
            else -> throw IllegalStateException("CancelCallHandler kind $kind")
        }
    }
}

package unnamed

/** The release of a connection (CoroutineLambda kind 2): prepare starts it, releaseSignal gives its ReleaseState. */
class ReleaseHandle(@JvmField val releaseSignal: Signal, private val start: () -> Unit) {
    /** A value awaited with the caller's continuation (COROUTINE_SUSPENDED while it waits). */
    interface Signal {
        fun await(completion: Any?): Any?
    }

    fun prepare() = start()
}

package unnamed

/** A task run with the caller's continuation (CoroutineLambda kind 5, which nothing here builds). */
fun interface SuspendTaskHolder {
    fun invoke(completion: Any?): Any?
}

package unnamed

import kotlin.coroutines.Continuation

/**
 * The rollback DeviceAuthLoginFlow (the other version's) runs uncancellably when storing a started login
 * request was cancelled: the request as stored before (previous) and as the server's answer made it (updated).
 * Its body did not come with the recovered sources and nothing built runs it, so running it is refused.
 */
class RollbackTask(
    val provider: Any?,
    val previous: Any?,
    val updated: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("no body for kind $kind")
}

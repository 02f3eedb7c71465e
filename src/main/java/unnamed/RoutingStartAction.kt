package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend lambda class R8 merged from the other version's blocks (captured values, completion, kind):
 * kind 1 waits until the connection profiles are ready for a session, kind 19 runs a text classification.
 * Their bodies belong to the other version and are not built, so running one fails.
 */
class RoutingStartAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, continuation: Any?, kind: Int) : this(first, second, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("the other version's start step (kind $kind)")
}

package unnamed

/**
 * A merged predicate over a flow's values (captured value, completion, kind): kind 3 accepts a session
 * state that is present.
 */
class FlowPredicate(
    @JvmField val kind: Int,
    @JvmField val continuation: Any?,
    @JvmField val variant: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}

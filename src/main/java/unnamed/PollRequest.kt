package unnamed

/**
 * A merged two-argument block handed to an update or an await (kinds 10 to 12 await a flow's first value,
 * 13 and 14 are CoroutineLambda kinds 0 and 8's store updates, 15 the sync repository's client update). None
 * of those kinds is built in this version's build, so it only carries what it was built with.
 */
class PollRequest(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Int)

package unnamed

import kotlin.Pair

/** The subscription state together with the wake state. */
class WakeMerger(@JvmField val arity: Int, completion: Any?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(subscription: Any?, wake: Any?): Any? = Pair(subscription, wake)
}

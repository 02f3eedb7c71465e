package unnamed

/** Accepts a physical path state that is ready again after a path change (a lambda R8 merged: kind, completion, variant). */
class PathStateMatch(@JvmField val kind: Int, @JvmField val continuation: Any?, @JvmField val variant: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state == true
}

package unnamed

/** The transform of a two-flow combine (a lambda R8 merged: arity, completion, kind): the two latest values as a pair. */
class CombineTransform(@JvmField val arity: Int, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}

package unnamed

/**
 * The other version's request to prefetch the managed server directory (ServerDirectory.prefetch, a store
 * update); its body was never recovered and nothing here prefetches, so running it throws.
 */
class PrefetchRequest(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val flags: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = throw UnsupportedOperationException("the other version's directory prefetch")
}

package unnamed

/**
 * The store update of an imported profile (ServerDirectory.importProfile): the directory's store then holds this
 * profile, its line with its parsed servers and options, in place of the one before.
 */
class StoreProfileUpdate(
    @JvmField val line: String,
    @JvmField val directory: Any?,
    @JvmField val servers: ServerList,
    @JvmField val options: BatchDeployOptions?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = this
}

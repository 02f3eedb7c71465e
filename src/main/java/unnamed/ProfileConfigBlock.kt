package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The other version's config build for a resolved profile (SuspendTask2 stage 6 runs it on the manager's I/O
 * context and reads an Outcome holding the config text). That version's config builder is not part of this build;
 * the block answers the request's own config text.
 */
class ProfileConfigBlock(
    @JvmField val manager: ConnectionManager,
    @JvmField val profile: Profile,
    @JvmField val request: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (request as? ResolvedConnectRequest)?.config
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/** Builds and checks the server's config for request, off the main thread. */
class ConfigBuildTask(
    @JvmField val owner: ConnectionManager,
    @JvmField val server: Server,
    @JvmField val request: ActiveConnectionInfo,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> = owner.buildConfig(server, request)
}

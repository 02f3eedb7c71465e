package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The origin a login request of another device is started on (DeviceAuthLoginFlow, the other version's, runs it
 * on a background dispatcher): the API client's origin for the provider among those the server allows, as the
 * quick sign-in coordinator picks it (AuthApiClient.createProof). The path is where the request's page opens on
 * that origin; the caller checks the server's link against it. Launched as a Function2 (scope, continuation),
 * it runs its body on that continuation.
 */
class HostResolveTask(
    private val provider: String?,
    private val api: AuthApiClient,
    private val origins: Any?,
    private val idempotent: Boolean,
    val path: String,
    completion: Continuation<*>?,
    private val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::resolve.startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)

    /** The allowed origin the request runs on. */
    suspend fun resolve(): String {
        val allowed = (origins as? Collection<*>)?.filterIsInstance<String>().orEmpty()
        // A single origin is reused as it is, unless a fresh one is asked for (as the coordinator does).
        val cached = api.cachedProof
        if (api.providers.size == 1 && !api.forceRefresh && cached != null) {
            return cached
        }
        return api.createProof(provider ?: "", allowed)
    }
}

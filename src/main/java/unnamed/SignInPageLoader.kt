/*
 * Gathers the base, alternate and fallback URLs from config and keeps those matching the requested
 * servers. It then fetches the sign-in page from them through ParallelFetch, using a client
 * derived from config.httpClient. It throws IllegalStateException when no page is returned.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

internal class SignInPageLoader(
    private val source: String?,
    private val config: ApiServiceImpl,
    private val serverIds: List<String>,
    private val includeTelegram: Boolean,
    private val requestId: String?,
    private val label: String?
) {
    suspend fun load(): String {
        // Any other source name throws IllegalArgumentException.
        require(source == null || source in listOf("google", "telegram", "email"))
        val baseUrlBuilder = HttpUrl.Builder()
        baseUrlBuilder.e(null, config.baseUrl)
        // The base URL comes first, then the alternates, then the fallbacks. distinct keeps the
        // first copy of any duplicate.
        val urls = (listOf(baseUrlBuilder.a()) + config.alternateUrls + config.fallbackUrls).distinct()
        // Skip the control host and keep only URLs that belong to the requested servers
        val candidates = urls.filter {
            it.d != "control.service.example" &&
                    it.h.substringBefore('/') in serverIds
        }

        val builder = config.httpClient.newBuilder()
        builder.b(2L, TimeUnit.SECONDS)
        builder.z = qq6.b(3L, TimeUnit.SECONDS)
        builder.x = qq6.b(6L, TimeUnit.SECONDS)
        val client = OkHttpClient(builder)

        // A null result from ParallelFetch becomes an IllegalStateException.
        return coroutineScope(ParallelFetch(candidates, config, includeTelegram, source, requestId, label, client))
            ?: error("no complete browser sign-in page is reachable")
    }
}

package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the browser sign-in page from every candidate URL at once (SignInPageLoader, the other version's):
 * the first page that arrives complete (a 2xx answer with a body) wins and the other fetches are cancelled;
 * null when no candidate gives one. The client is the loader's, with its short timeouts; the sign-in source,
 * request id and label are the ones the loader was given.
 */
class ParallelFetch(
    private val candidates: List<*>,
    private val config: ApiServiceImpl,
    val includeTelegram: Boolean,
    val source: String?,
    val requestId: String?,
    val label: String?,
    private val client: Any?,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val http = client as? OkHttpClient ?: OkHttpClient()
        val remaining: MutableList<Deferred<String?>> = candidates.map { candidate ->
            scope.async(Dispatchers.IO) { fetch(http, candidate.toString()) }
        }.toMutableList()
        var page: String? = null
        while (page == null && remaining.isNotEmpty()) {
            val (done, result) = select {
                remaining.forEach { fetch -> fetch.onAwait { fetch to it } }
            }
            remaining.remove(done)
            page = result
        }
        remaining.forEach { it.cancel() }
        return page
    }

    private fun fetch(http: OkHttpClient, url: String): String? = try {
        http.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body?.string()
            if (response.isSuccessful && !body.isNullOrBlank()) body else null
        }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}

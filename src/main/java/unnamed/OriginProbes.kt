package unnamed

import kotlin.Pair
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.HttpUrl
import okhttp3.Request

// The origin failover's network steps for ApiServiceImpl: fetching signed origin configs,
// probing which origin answers, and recovering capabilities from the first origin that serves them.

private const val ORIGIN_CONFIG_PATH = "/api/mobile/v1/origins"
private val PROBE_INTERVAL_NANOS = TimeUnit.SECONDS.toNanos(60)

/** The configs that the candidates serve and that verify; a candidate that fails is skipped. */
suspend fun fetchOriginConfigs(candidates: List<HttpUrl>, api: ApiServiceImpl): List<OriginConfig> {
    val configs = ArrayList<OriginConfig>()
    for (origin in candidates) {
        try {
            val request = Request.Builder()
                .url(origin.newBuilder().encodedPath(ORIGIN_CONFIG_PATH).query(null).build())
                .header("Cache-Control", "no-store")
                .get()
                .build()
            val response = api.execute(api.probeClient, request)
            if (response.code == 200) {
                configs.add(OriginConfigParser.parse(response.body, api.signingKeys))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A bad or unreachable origin is only skipped.
        }
    }
    return configs
}

/** The newest verified config above `revision`, or null. */
suspend fun CoroutineScope.newestOriginConfig(candidates: List<HttpUrl>, api: ApiServiceImpl, revision: Long): OriginConfig? {
    val fetched = candidates.map { origin -> async { fetchOriginConfigs(listOf(origin), api) } }.awaitAll().flatten()
    return fetched.filter { it.revision > revision }.maxByOrNull { it.revision }
}

/**
 * Refreshes the config when stale, then, when the active origin has not answered lately, probes
 * the candidates' connectivity check at once and makes the first one in candidate order that
 * answers the active origin.
 */
suspend fun CoroutineScope.probeOrigins(
    stale: Boolean,
    api: ApiServiceImpl,
    idempotent: Boolean,
    excludeControl: Boolean,
    candidates: List<HttpUrl>,
) {
    if (stale) {
        api.refreshOriginConfig()
    }
    val last = api.lastRequestNanos
    if (last != 0L && System.nanoTime() - last < PROBE_INTERVAL_NANOS) {
        return
    }
    val pool = (if (idempotent) candidates + api.initialOrigins else api.originsExcludingControl(excludeControl)).distinct()
    val answers = pool.map { origin ->
        async {
            try {
                val request = Request.Builder()
                    .url(origin.newBuilder().encodedPath("/api/mobile/v1/connectivity-check").query(null).build())
                    .get()
                    .build()
                api.execute(api.probeClient, request).code == 204
            } catch (e: IOException) {
                false
            }
        }
    }.awaitAll()
    val index = answers.indexOf(true)
    if (index >= 0) {
        api.activeOrigin = pool[index]
        api.lastRequestNanos = System.nanoTime()
    }
}

/** MobileCapabilities from the first candidate that serves them, with the origin (no trailing slash) they came from. */
suspend fun CoroutineScope.recoverCapabilities(candidates: List<HttpUrl>, api: ApiServiceImpl, path: String): Pair<String, MobileCapabilities>? {
    for (origin in candidates) {
        try {
            return origin.toString().trimEnd('/') to api.fetchCapabilitiesFrom(origin, api.slowClient, path)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The next origin is tried.
        }
    }
    return null
}

/** Ids that go into a path: one safe segment. */
fun requireValidId(id: String) = ApiServiceImpl.validatePathSegment(id)

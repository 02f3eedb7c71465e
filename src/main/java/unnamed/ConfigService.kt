/*
 * Wraps the core's Mobile calls so that each one first has the loader set the core up, and turns
 * setup failures and thrown exceptions into Result failures while letting coroutine cancellation
 * propagate. Subscriptions go through fetch, which runs a blocking HTTP GET on the IO dispatcher.
 * download then records the address's subscription-userinfo header in userInfo and passes the body
 * to parseSubscription. The listener and observation methods call the core directly, without the
 * setup check.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.Mobile
import okhttp3.OkHttpClient
import okhttp3.Request

class ConfigService(private val loader: ConfigLoader) : ConfigApi {

    /** Whether the core could be loaded, as Home shows it. */
    val states: Flow<ConfigServiceState> = flow { emit(ConfigServiceState(loader.ensureLoaded().exceptionOrNull())) }

    // buildConfig
    override suspend fun buildConfig(config: String, options: String): Result<String> {
        // Setup is checked before every core call. A failed setup is returned with its own
        // exception, or with an IllegalStateException when the Result carries none.
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.buildConfig(config, options))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // buildProbeConfig
    override suspend fun buildProbeConfig(config: String): Result<String> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.buildProbeConfig(config))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // checkConfig
    override suspend fun checkConfig(config: String): Result<Unit> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            // The core reports an invalid config only by throwing, so reaching the next line means
            // the check passed.
            Mobile.checkConfig(config)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // parseSubscription
    override suspend fun parseSubscription(subscription: String): Result<String> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.parseSubscription(subscription))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // parseUserInfo
    override suspend fun parseUserInfo(userInfo: String): Result<String> {
        val setup = loader.ensureLoaded()
        if (setup.isFailure) {
            return Result.failure(setup.exceptionOrNull() ?: IllegalStateException("core setup failed"))
        }
        return try {
            Result.success(Mobile.parseUserInfo(userInfo))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** What each subscription address last said of its use: its subscription-userinfo header as parseUserInfo reads it. */
    val userInfo = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** A subscription's servers (ServerDirectory's profiles): the address's body fetched and its share links parsed by the core. */
    suspend fun download(url: String): Result<String> = fetch(url).mapCatching { (body, info) ->
        userInfo.remove(url)
        // The old entry was removed first, so an address whose response has no header, or whose
        // header fails to parse, ends with no entry, and the download still succeeds.
        info?.let { parseUserInfo(it).onSuccess { json -> userInfo[url] = json } }
        // getOrThrow inside mapCatching turns a parse failure into the download's failure.
        parseSubscription(body).getOrThrow()
    }

    /** A profile's options document, as fetched. */
    suspend fun downloadOptions(url: String): Result<String> = fetch(url).map { it.first }

    /**
     * A non-2xx response becomes an IOException naming the code and address. Otherwise the result
     * is the body text and the header, or null when the header is absent.
     */
    private suspend fun fetch(url: String): Result<Pair<String, String?>> = withContext(Dispatchers.IO) {
        runCatching {
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} from $url")
                Pair(response.body!!.string(), response.header("subscription-userinfo"))
            }
        }
    }

    /**
     * One client is built on the first fetch and reused by every later fetch.
     */
    private val http by lazy { OkHttpClient() }

    override fun setRejectedListener(listener: Invokable) {
        // The listener is registered without ensureLoaded, so this works even when setup has
        // failed.
        Mobile.setRealityRejectedListener(RejectedListenerAdapter(13, listener))
    }

    override fun observePeerSilence(): mobile.PeerHandshakeObservation = Mobile.observePeerHandshake()
}

/*
 * Implements the mobile API client: each endpoint method builds a JSON or bodyless request, sends
 * it through send, execute or executeWithFailover, checks the status code, then decodes and
 * validates the reply. The origin list starts from the configured base URL plus a fixed list of
 * known HTTPS origins. It may be replaced by an origin config parsed with signingKeys, either read
 * from storage at construction or fetched by refreshOriginConfig, and it is shared through
 * volatile fields that every request reads. Pre-auth quick-flow paths go to one known origin in a
 * single attempt. All other requests walk the candidate origins, trying the last working one
 * first. refreshOriginsIfNeeded runs staleness checks and origin probing behind a mutex before
 * candidates are chosen.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Instant
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Mobile API client with HTTPS-only origins and failover between known origins.
 */
class ApiServiceImpl(
    val client: OkHttpClient,
    val savedOriginConfig: () -> String?,
    val onOriginsUpdated: (Any?) -> Unit,
    val onError: Function3<Any?, Any?, Any?, Any?>,
    secondaryClient: OkHttpClient,
) : ApiService, AuthApiClient {

    /**
     * Unknown keys in replies are ignored, so where a closed key set matters it is checked by
     * hand, as in fetchRecommendations.
     */
    val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * Time source for every expiry and freshness check below: recommendations, connections,
     * device-key sessions and challenges. Each call reads a new instant.
     */
    val clock: () -> Instant = { Instant.now() }

    // The setting myway.api.origin points the client at another server (the stand-in in tests).
    val baseUrl: String = System.getProperty("myway.api.origin", "https://primary.example").trimEnd('/')

    val initialOrigins: List<HttpUrl> = run {
        // The first entry uses the same property and default as baseUrl, so when the property is
        // unset the primary host heads the known list.
        val knownOrigins = listOf(System.getProperty("myway.api.origin", "https://primary.example"), "https://backup-one.example", "https://backup-two.example")
        val base = baseUrl.toHttpUrl()
        // Only a bare HTTPS origin gets the failover list. It must use the default port and have
        // no path beyond the root, no credentials, query or fragment, and it must name one of the
        // known origins. Anything else stays a single origin.
        val originStrings = if (base.scheme == "https" && base.port == 443 && base.encodedPath == "/" &&
            base.username.isEmpty() && base.password.isEmpty() && base.query == null && base.fragment == null &&
            baseUrl.trimEnd('/') in knownOrigins
        ) {
            // The configured origin comes first and the remaining known origins keep their listed
            // order.
            listOf(baseUrl.trimEnd('/')) + knownOrigins.filter { it != baseUrl.trimEnd('/') }
        } else {
            listOf(baseUrl)
        }
        // Duplicates are removed after parsing, so two spellings that parse to the same HttpUrl
        // count once.
        originStrings.map { it.toHttpUrl() }.distinct()
    }
    /**
     * Fixed at construction from the built-in list. Later config refreshes change origins but
     * never this flag, which gates config loading, staleness checks and the fallback to built-in
     * origins for idempotent requests.
     */
    val hasMultipleOrigins: Boolean = initialOrigins.size > 1

    /**
     * Keys handed to OriginConfigParser.parse when a stored config is read.
     */
    val signingKeys = OriginConfigParser.signingKeys

    @Volatile
    var originConfig: OriginConfig? = if (!hasMultipleOrigins) {
        null
    } else {
        runCatching { savedOriginConfig()?.let { OriginConfigParser.parse(it, signingKeys) } }.getOrNull()
    }

    /**
     * Current origin list: the loaded config's origins when there is one, otherwise
     * initialOrigins. refreshOriginConfig replaces the whole list at once.
     */
    @Volatile
    var origins: List<HttpUrl> = originConfig?.origins?.map { it.toHttpUrl() } ?: initialOrigins

    /**
     * Origin that last answered; candidateOrigins puts it first. Successful failover requests and
     * connectivity checks set it, and a refreshed config that drops it moves it to the new first
     * origin.
     */
    @Volatile
    var activeOrigin: HttpUrl = origins.first()

    /**
     * Base used for pre-auth paths when no quick origin is passed. fetchCapabilities may move it
     * to the origin that recovered capabilities.
     */
    @Volatile
    var activeBaseUrl: String = baseUrl

    /**
     * System.nanoTime of the last config refresh attempt. Zero means never, which
     * refreshOriginsIfNeeded treats as stale.
     */
    var configRefreshedAtNanos = 0L

    /**
     * Reset to zero when a request or connectivity probe fails with IOException, and after a
     * refreshed config is accepted.
     */
    @Volatile
    var lastRequestNanos = 0L

    /**
     * Always true, so the refresh gate in candidateOrigins depends only on the origin counts.
     */
    val originRefreshEnabled = true
    /**
     * Serialises refreshOriginsIfNeeded, so concurrent requests take turns checking staleness and
     * probing origins.
     */
    val refreshMutex = Mutex()

    /**
     * Content type of every JSON request body built here.
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Built in init from the injected client. apiClient carries normal and failover traffic.
     * probeClient has 2 s connect and write and 3 s read timeouts. slowClient has a 30 s call
     * timeout for pre-auth calls. startClient serves pre-auth start calls.
     */
    val apiClient: OkHttpClient
    val probeClient: OkHttpClient
    val slowClient: OkHttpClient
    val startClient: OkHttpClient

    init {
        // The connect timeout is capped at 1.5 s only when several origins exist, so a dead origin
        // is abandoned quickly. For example, a 10 s client timeout becomes 1500 ms, while a 1 s
        // timeout stays 1 s.
        val primaryBuilder = client.newBuilder()
        if (origins.size > 1) {
            primaryBuilder.connectTimeout(minOf(client.connectTimeoutMillis.toLong(), 1500L), TimeUnit.MILLISECONDS)
        }
        // Cookies and redirects are off on every derived client, so a 3xx reply reaches the status
        // checks instead of being followed to another host.
        primaryBuilder.cookieJar(CookieJar.NO_COOKIES)
        primaryBuilder.followRedirects(false)
        primaryBuilder.followSslRedirects(false)
        // The interceptor receives this instance. newBuilder keeps interceptors, so every client
        // derived from apiClient runs it too.
        primaryBuilder.addInterceptor(OriginInterceptor(this))
        apiClient = primaryBuilder.build()

        probeClient = apiClient.newBuilder()
            .connectTimeout(2000L, TimeUnit.MILLISECONDS)
            .writeTimeout(2000L, TimeUnit.MILLISECONDS)
            .readTimeout(3000L, TimeUnit.MILLISECONDS)
            .cookieJar(CookieJar.NO_COOKIES)
            .followRedirects(false)
            .followSslRedirects(false)
            .build()

        // callTimeout bounds the whole call, including connect, write, read and redirects, to 30
        // s.
        slowClient = apiClient.newBuilder()
            .followRedirects(false)
            .followSslRedirects(false)
            .cookieJar(CookieJar.NO_COOKIES)
            .callTimeout(30L, TimeUnit.SECONDS)
            .build()

        // Inherits all of slowClient's settings and only raises the read timeout. send uses it for
        // pre-auth paths ending in /start.
        startClient = slowClient.newBuilder()
            .readTimeout(10L, TimeUnit.SECONDS)
            .build()

        // Checked after the clients are built. A non-HTTPS base URL makes construction throw
        // IllegalArgumentException.
        require(baseUrl.startsWith("https://")) { "mobile API requires HTTPS" }
    }

    companion object {
        /**
         * Exact top-level key set a recommendation reply must have, optionally plus origin; the
         * lenient Json instance would otherwise accept extra keys.
         */
        val RECOMMENDATION_KEYS: Set<String> =
            setOf("schema_version", "config_revision", "generated_at", "valid_until", "source", "candidates")
        /**
         * Exact keys a coarse origin object must have; any other key set discards the origin.
         */
        val ORIGIN_KEYS: Set<String> = setOf("country_code", "latitude", "longitude", "accuracy")
        /**
         * Two uppercase ASCII letters. It is paired with ISO_COUNTRIES, so a well-formed but
         * unassigned code such as ZZ still fails.
         */
        val COUNTRY_CODE = Regex("^[A-Z]{2}$")
        val ISO_COUNTRIES: Set<String> = Locale.getISOCountries().toSet()

        /**
         * Upper bound of 4 MiB on any body read by readBoundedBody.
         */
        const val MAX_RESPONSE_BODY_BYTES = 4_194_304L
        /**
         * Host that isControlPlaneHost matches exactly. Origins with this host are skipped
         * whenever a caller asks to exclude the control plane.
         */
        const val CONTROL_HOST = "cp.primary.example"

        /** Paths that are served through the quick-flow origin. */
        fun isPreAuthPath(path: String): Boolean = when {
            // Prefix cases end in a slash, so the bare prefix without a trailing segment does not
            // match. The last two cases must equal the whole path. send routes every path accepted
            // here to a single quick origin without failover.
            path.startsWith("/api/mobile/v1/auth/quick/") -> true
            path.startsWith("/api/mobile/v1/account/step-up/") -> true
            path.startsWith("/api/mobile/v1/account/identities/") -> true
            path == "/api/mobile/v1/account/reauth" -> true
            path == "/api/mobile/v1/account/password/setup" -> true
            else -> false
        }

        /**
         * Accepts only mobile login-request flows with a valid flow id and a device grant; any
         * other flow throws IllegalArgumentException before anything is sent. The !! cannot throw,
         * because the require already proved loginRequest non-null.
         */
        fun loginRequestBody(flow: QuickFlow): JsonObject {
            val loginRequest = flow.loginRequest
            require(flow.kind == "login-requests" && loginRequest?.client == "mobile" && RequestIds.isValid(flow.flowId))
            val deviceGrant = requireNotNull(loginRequest!!.deviceGrant)
            return JsonObject(
                mapOf(
                    "request_id" to JsonPrimitive(flow.flowId),
                    "requester_verifier" to JsonPrimitive(flow.requesterVerifier),
                    "device_grant" to JsonPrimitive(deviceGrant),
                )
            )
        }

        /** Path segment must be a single safe segment (no traversal) */
        fun validatePathSegment(segment: String) {
            // The anchored pattern allows 1 to 64 letters, digits and hyphens, so slashes, dots
            // and percent signs never reach the path. For example, ../x or an empty id fails.
            require(segment.matches(Regex("^[A-Za-z0-9-]{1,64}$"))) { "invalid path segment" }
        }

        /**
         * Entries in extra are added after the base pair, so a key present in both takes the value
         * from extra.
         */
        fun flowBody(flow: QuickFlow, extra: Map<String, JsonElement>): JsonObject {
            return JsonObject(
                mapOf(
                    "flow_id" to JsonPrimitive(flow.flowId),
                    "requester_verifier" to JsonPrimitive(flow.requesterVerifier),
                ) + extra
            )
        }

        /**
         * Returns the operation_* fields and install_id that tie an account operation to a quick
         * flow, or an empty map for a null flow.
         */
        fun operationFields(flow: QuickFlow?): Map<String, JsonElement> {
            if (flow == null) {
                return emptyMap()
            }
            // Only an email flow keeps its kind. Every other kind, including mutations, is
            // reported as provider.
            val kind = if (flow.kind != "email") "provider" else "email"
            return mapOf(
                "operation_flow_kind" to JsonPrimitive(kind),
                "operation_flow_id" to JsonPrimitive(flow.flowId),
                "operation_requester_verifier" to JsonPrimitive(flow.requesterVerifier),
                "operation_idempotency_key" to JsonPrimitive(flow.idempotencyKey),
                "install_id" to JsonPrimitive(flow.installId),
            )
        }

        /**
         * URL-safe alphabet with padding dropped: 32 bytes become 43 characters, which
         * requestDeviceKeyChallenge relies on.
         */
        fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        /**
         * UUID.fromString tolerates short and uppercase forms, so the parsed value is printed back
         * and compared. An uppercase id fails because toString is lowercase. The all-zero UUID is
         * excluded, and any parse error gives false.
         */
        fun isCanonicalUuid(value: String): Boolean = runCatching {
            UUID.fromString(value).toString() == value && value != "00000000-0000-0000-0000-000000000000"
        }.getOrDefault(false)

        /** Reads a JSON number that is a whole value inside [range]. */
        fun intInRange(element: JsonElement?, range: IntRange): Int? {
            // Strings and booleans are rejected even when their text looks numeric, such as a
            // quoted 45 or true. JSON null passes this check but its content does not parse below.
            val primitive = element as? JsonPrimitive
            if (primitive == null || primitive.isString || primitive.booleanOrNull != null) {
                return null
            }
            // The range is checked on the exact decimal before any conversion, so a huge value
            // such as 1e400 fails here without overflow.
            val decimal = primitive.content.toBigDecimalOrNull() ?: return null
            if (decimal < BigDecimal.valueOf(range.first.toLong()) || decimal > BigDecimal.valueOf(range.last.toLong())) {
                return null
            }
            // Zero is rebuilt with scale 0, so forms such as 0.000 count as whole. Other values
            // drop trailing zeros: 45.0 gets scale 0 and passes, while 45.5 keeps scale 1 and
            // returns null.
            val normalized = if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
            if (normalized.scale() > 0) {
                return null
            }
            return try {
                // The value is whole and inside an Int range at this point, so this returns it;
                // for example, 1e1 yields 10.
                decimal.intValueExact()
            } catch (e: ArithmeticException) {
                null
            }
        }
    }

    private fun HttpUrl.isControlPlaneHost(): Boolean = host == CONTROL_HOST

    /**
     * Runs fetchOriginConfigs on the IO dispatcher, passing this client.
     */
    suspend fun fetchOriginConfigsOnIo(candidates: List<HttpUrl>) = withContext(Dispatchers.IO) {
        fetchOriginConfigs(candidates, this@ApiServiceImpl)
    }

    fun buildRecommendation(
        recommendations: RecommendationResponse,
        token: String?,
        origin: CoarseOrigin?,
        bootstrap: BootstrapConfig,
    ): Recommendation {
        // The limit applies before filtering, so a reply with seven candidates fails even if some
        // would be dropped.
        val candidates = recommendations.candidates
        require(candidates.size <= 6) { "invalid recommendation candidate count" }
        // Drops candidates whose kind this build cannot use, and candidates whose profile id
        // fetchBootstrap left in pendingKeys because that profile was filtered out.
        val supported = candidates.filter {
            it.kind in BootstrapConfig.SUPPORTED_PROFILE_KINDS && it.profileId !in bootstrap.pendingKeys
        }
        var checked = recommendations
        // The response is rebuilt only when something was dropped; every field except candidates
        // is copied unchanged.
        if (supported.size != candidates.size) {
            checked = RecommendationResponse(
                recommendations.schemaVersion,
                recommendations.configRevision,
                recommendations.generatedAt,
                recommendations.validUntil,
                recommendations.source,
                supported,
            )
        }
        // Validation sees the filtered list and the current time. Its exceptions propagate, and
        // fetchRecommendations handles RecommendationStaleException separately.
        checked.validate(bootstrap, clock())
        // The token survives only when no candidate was dropped. For example, 4 candidates with 1
        // pending leaves 3 and a null token.
        val checkedToken = if (checked.candidates.size == candidates.size) token else null
        return Recommendation(checked, origin, checkedToken)
    }

    @Throws(IOException::class)
    fun readBoundedBody(body: ResponseBody): String {
        // contentLength is -1 when unknown, which passes this early check and leaves the limit to
        // the loop.
        if (body.contentLength() > MAX_RESPONSE_BODY_BYTES) {
            throw IOException("mobile API response is too large")
        }
        body.byteStream().use { input ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var total = 0L
            // Bytes are counted as they arrive, and the read fails once the total passes the
            // limit, before the over-limit chunk is kept. A body of exactly 4,194,304 bytes is
            // still accepted.
            while (true) {
                val bytesRead = input.read(buffer)
                if (bytesRead < 0) break
                total += bytesRead
                if (total > MAX_RESPONSE_BODY_BYTES) {
                    throw IOException("mobile API response is too large")
                }
                output.write(buffer, 0, bytesRead)
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return output.toString(Charsets.UTF_8.name())
        }
    }

    suspend fun refreshOriginConfig() {
        // Asks every current and built-in origin, without duplicates.
        val candidates = (origins + initialOrigins).distinct()
        // Revision of the config in use, or 0 when none is loaded, handed to newestOriginConfig.
        val revision = originConfig?.revision ?: 0L
        val fetched = coroutineScope { newestOriginConfig(candidates, this@ApiServiceImpl, revision) }
        // Set whether or not a config came back, so an attempt that finds nothing still resets the
        // staleness clock in refreshOriginsIfNeeded.
        configRefreshedAtNanos = System.nanoTime()
        if (fetched != null) {
            // Order of updates: originConfig, then origins, then the listener. activeOrigin is
            // kept if still listed, otherwise it moves to the first new origin.
            originConfig = fetched
            origins = fetched.origins.map { it.toHttpUrl() }
            onOriginsUpdated(fetched.metadata)
            if (activeOrigin !in origins) {
                activeOrigin = origins.first()
            }
            lastRequestNanos = 0L
        }
    }

    /**
     * Makes one GET to the given origin with the given client and no failover. Only 2xx replies
     * are decoded; other statuses throw.
     */
    suspend fun fetchCapabilitiesFrom(origin: HttpUrl, client: OkHttpClient, path: String): MobileCapabilities {
        val request = Request.Builder()
            .url(origin.newBuilder().encodedPath(path).build())
            .header("Cache-Control", "no-store")
            .header("X-MyWay-Installation-Recovery", "1")
            .get()
            .build()
        val response = execute(client, request)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(MobileCapabilities.Companion.serializer(), response.body) as MobileCapabilities
    }

    /**
     * With excludeControl false the current list is returned unfiltered.
     */
    fun originsExcludingControl(excludeControl: Boolean): List<HttpUrl> {
        return origins.filter { !(excludeControl && it.isControlPlaneHost()) }
    }

    suspend fun executeWithFailover(request: Request): ApiResponse {
        // For these link paths the chosen origin is also sent in a link-origin header. The flag is
        // passed to candidateOrigins as excludeControl, so the control-plane host is never tried
        // for them.
        val linkOriginPath = request.url.encodedPath in setOf(
            "/api/mobile/v1/auth/register",
            "/api/mobile/v1/auth/password/reset-request",
            "/api/mobile/v1/auth/email/resend",
            "/api/mobile/v1/auth/email",
            "/api/mobile/v1/auth/password/setup-request",
        )
        // Only GET and HEAD count as idempotent. They may fall back to built-in origins and move
        // on after any IOException.
        val idempotent = request.method in setOf("GET", "HEAD")
        val candidates = candidateOrigins(linkOriginPath, idempotent)
        var lastError: IOException? = null
        for (origin in candidates) {
            // Stops between attempts if the caller's coroutine was cancelled.
            currentCoroutineContext().ensureActive()
            // An origin missing from the current list is skipped, unless the request is
            // idempotent, several built-in origins exist and the origin is one of them. For
            // example, a POST never goes to a built-in origin that a refreshed config removed.
            if (origin !in origins && (!idempotent || !hasMultipleOrigins || origin !in initialOrigins)) {
                continue
            }
            // A new tag per attempt, so requestSent below reflects only this attempt.
            val attempt = DeliveryTag()
            val builder = request.newBuilder()
            // Only scheme, host and port change; path, query, headers and body are kept from the
            // original request.
            builder.url(request.url.newBuilder().scheme(origin.scheme).host(origin.host).port(origin.port).build())
            if (linkOriginPath) {
                builder.header("X-MyWay-Link-Origin", origin.toString().trimEnd('/'))
            }
            builder.tag(DeliveryTag::class.java, attempt)
            val routed = builder.build()
            try {
                val response = execute(apiClient, routed)
                // Any HTTP status counts as success here, including 5xx. Only an IOException moves
                // on to the next origin, and other exceptions propagate at once.
                activeOrigin = origin
                return response
            } catch (e: IOException) {
                // The last I/O error is kept and rethrown if every origin fails.
                lastError = e
                lastRequestNanos = 0L
                // A non-idempotent request that may have reached the server is not retried elsewhere.
                if (attempt.requestSent && request.method !in setOf("GET", "HEAD")) {
                    throw e
                }
            }
        }
        // When no attempt was made, for instance because the candidate list is empty or every
        // origin was skipped, a generic IOException is thrown instead.
        throw lastError ?: IOException("mobile API origins are unavailable")
    }

    /**
     * Turns OkHttp's asynchronous enqueue into a suspending call. ApiResponseCallback receives the
     * continuation, this client and the same ResponseTag attached to the request.
     */
    suspend fun execute(client: OkHttpClient, request: Request): ApiResponse =
        suspendCancellableCoroutine { continuation ->
            val tag = ResponseTag()
            // Every request sent through execute carries account contract version 2 and its own
            // ResponseTag.
            val tagged = request.newBuilder()
                .header("X-MyWay-Account-Contract", "2")
                .tag(ResponseTag::class.java, tag)
                .build()
            val call = client.newCall(tagged)
            // Registered before enqueue, so cancelling the coroutine at any point also cancels the
            // HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ApiResponseCallback(continuation, this, tag))
        }

    // ---- AuthApiClient: quick flows run on a known origin, the base one while it is the only one.
    override val providers: List<String> get() = (initialOrigins + origins).map { it.toString().trimEnd('/') }.distinct()
    /**
     * Both values are fixed by this client: forceRefresh is never set, and the cached value is the
     * base URL.
     */
    override val forceRefresh: Boolean get() = false
    override val cachedProof: String get() = baseUrl

    /**
     * Checks providers in order and returns the first one that appears in formats. Returns baseUrl
     * when none matches or formats is empty.
     */
    override suspend fun createProof(provider: String, formats: List<String>): String =
        providers.firstOrNull { it in formats } ?: baseUrl

    /**
     * Picks the login request's origin, then the flow's declared origin, then baseUrl. The pick
     * must be a known origin, and a declared origin must equal it, so a flow whose login request
     * names a different origin throws IllegalArgumentException.
     */
    fun quickOriginFor(flow: QuickFlow): String {
        val declaredOrigin = flow.origin
        val origin = flow.loginRequest?.origin ?: declaredOrigin ?: baseUrl
        trustedQuickOrigin(origin)
        require(declaredOrigin == null || declaredOrigin == origin)
        return origin
    }

    /**
     * Goes to the flow's quick origin in one attempt with the flow's idempotency key. Any status
     * other than 204, even 200, becomes an exception built with the true flag.
     */
    override suspend fun cancelLoginRequest(flow: QuickFlow) {
        val body = loginRequestBody(flow).toString()
        val response = send(
            "POST",
            "/api/mobile/v1/auth/quick/login-requests/cancel",
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code != 204) {
            throw response.toException(json, true)
        }
    }

    /**
     * No quick origin is passed, so send falls back to activeBaseUrl for this pre-auth path.
     * Approve and deny differ only in the last path segment.
     */
    override suspend fun decideLoginRequest(accessToken: String?, requestId: String, approve: Boolean) {
        require(RequestIds.isValid(requestId))
        val path = "/api/mobile/v1/auth/quick/login-requests/" + if (approve) "approve" else "deny"
        val body = JsonObject(mapOf("request_id" to JsonPrimitive(requestId))).toString()
        val response = send("POST", path, body, accessToken, quickOrigin = null)
        if (response.code != 204) {
            throw response.toException(json, true)
        }
    }

    /**
     * Only 200 is decoded; any other status, including other 2xx codes, throws.
     */
    override suspend fun exchangeLoginRequest(flow: QuickFlow): LoginExchangeResponse {
        val body = loginRequestBody(flow).toString()
        val response = send(
            "POST",
            "/api/mobile/v1/auth/quick/login-requests/exchange",
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code != 200) {
            throw response.toException(json, true)
        }
        return json.decodeFromString(LoginExchangeResponse.serializer(), response.body)
    }

    override suspend fun inspectLoginRequest(accessToken: String?, userCode: String?, requestId: String?): DeviceRequestView {
        // Exactly one of userCode and requestId must be given; both or neither fails.
        require((userCode == null) != (requestId == null))
        val request: JsonObject
        if (userCode != null) {
            // A user code that UserCodes.normalize maps to null throws IllegalArgumentException
            // before sending.
            val normalized = requireNotNull(UserCodes.normalize(userCode))
            request = JsonObject(mapOf("user_code" to JsonPrimitive(normalized)))
        } else {
            requireNotNull(requestId)
            require(RequestIds.isValid(requestId))
            request = JsonObject(mapOf("request_id" to JsonPrimitive(requestId)))
        }
        val body = json.encodeToString(JsonObject.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/quick/login-requests/inspect", body, accessToken, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(DeviceRequestView.serializer(), response.body)
    }

    /**
     * The path ends in /start, so send uses startClient. A null quickOrigin falls back to
     * activeBaseUrl.
     */
    override suspend fun startLoginRequest(request: LoginRequestStart, quickOrigin: String?): LoginRequestStarted {
        val body = json.encodeToString(LoginRequestStart.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/quick/login-requests/start", body, null, quickOrigin = quickOrigin)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(LoginRequestStarted.serializer(), response.body)
    }

    override suspend fun fetchStatus(): List<RegionStatus> {
        // Not a pre-auth path, so it runs through failover as an idempotent GET rewritten onto
        // each candidate origin.
        val request = Request.Builder().url(apiUrl("/api/status")).get().build()
        val response = executeWithFailover(request)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        val regions = json.decodeFromString(StatusResponse.serializer(), response.body).regions
        // Each region needs a two-letter uppercase code and 0 <= online <= capacity, and codes
        // must be unique. For example, online 5 with capacity 3 rejects the whole reply.
        require(
            regions.all {
                Regex("[A-Z]{2}").matches(it.countryCode) && it.online >= 0 && it.capacity >= it.online
            }
        )
        require(regions.map { it.countryCode }.distinct().size == regions.size)
        return regions
    }

    suspend fun candidateOrigins(excludeControl: Boolean, idempotent: Boolean): List<HttpUrl> {
        // Refresh and probing run when several built-in origins exist or the current config lists
        // more than one.
        if (hasMultipleOrigins || origins.size > 1 && originRefreshEnabled) {
            refreshOriginsIfNeeded(excludeControl, idempotent)
        }
        // Example: origins [A, B], built-ins [A, C], active B and an idempotent call give the pool
        // [A, B, C] and the result [B, A, C]. A non-idempotent call uses only [A, B].
        val pool = if (idempotent && hasMultipleOrigins) (origins + initialOrigins).distinct() else origins
        val current = activeOrigin
        // The active origin is moved to the front only if it is still in the pool. distinct then
        // drops its second copy.
        return (listOfNotNull(if (current in pool) current else null) + pool).distinct()
            .filter { !(excludeControl && it.isControlPlaneHost()) }
    }

    override suspend fun cancelFlow(flow: QuickFlow) {
        // The kind is checked against the three flow kinds before it becomes a path segment. The
        // other flow methods below repeat the same check.
        require(flow.kind in setOf("providers", "email", "mutations"))
        val path = "/api/mobile/v1/auth/quick/${flow.kind}/cancel"
        val body = flowBody(flow, emptyMap()).toString()
        val response = send(
            "POST",
            path,
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code != 204) {
            throw response.toException(json, true)
        }
    }

    override suspend fun completeFlow(flow: QuickFlow, code: String?, termsVersion: String?, grantId: String?): QuickResult {
        // Only non-null inputs become fields. Terms acceptance is always sent as true with the
        // given version.
        val fields = LinkedHashMap<String, JsonElement>()
        if (code != null) {
            fields["code"] = JsonPrimitive(code)
        }
        if (termsVersion != null) {
            fields["terms"] = JsonObject(
                mapOf(
                    "version" to JsonPrimitive(termsVersion),
                    "accepted" to JsonPrimitive(true),
                )
            )
        }
        if (grantId != null) {
            fields["grant_id"] = JsonPrimitive(grantId)
        }
        require(flow.kind in setOf("providers", "email", "mutations"))
        val path = "/api/mobile/v1/auth/quick/${flow.kind}/complete"
        val body = flowBody(flow, fields).toString()
        val response = send(
            "POST",
            path,
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(QuickResult.serializer(), response.body)
    }

    override suspend fun startEmailFlow(request: FlowStartRequest, accessToken: String?, quickOrigin: String?): QuickStartResponse {
        // Unlike startLoginRequest, a missing quick origin becomes baseUrl here, not
        // activeBaseUrl.
        val origin = quickOrigin ?: baseUrl
        val body = json.encodeToString(FlowStartRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/quick/email/start", body, accessToken, quickOrigin = origin)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(QuickStartResponse.Companion.serializer(), response.body) as QuickStartResponse
    }

    override suspend fun finishFlow(flow: QuickFlow, receipt: Boolean): SessionResponse {
        // With receipt true the call posts to /receipt, otherwise to /complete; both replies are
        // decoded as SessionResponse.
        val step = if (receipt) "receipt" else "complete"
        require(flow.kind in setOf("providers", "email", "mutations"))
        val path = "/api/mobile/v1/auth/quick/" + flow.kind + "/" + step
        val body = flowBody(flow, emptyMap()).toString()
        val response = send(
            "POST",
            path,
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(SessionResponse.serializer(), response.body)
    }

    /**
     * Both mutation paths below match isPreAuthPath, so send routes them to the flow's quick
     * origin in a single attempt without failover.
     */
    override suspend fun applyMutation(flow: QuickFlow, accessToken: String?, password: String?): MutationResult {
        val mutation = requireNotNull(flow.mutation)
        val identityId = mutation.identityId
        val grantId = requireNotNull(flow.grantId)
        val fields = mutableMapOf<String, JsonElement>(
            "grant_id" to JsonPrimitive(grantId),
            "requester_verifier" to JsonPrimitive(flow.requesterVerifier),
            "install_id" to JsonPrimitive(flow.installId),
        )
        val suffix: String
        val method: String
        // unlink deletes the identity named by a canonical UUID and sends the common fields as a
        // DELETE body. password_setup posts email and password. Any other type throws before
        // sending.
        if (mutation.type == "unlink") {
            requireNotNull(identityId)
            require(isCanonicalUuid(identityId))
            suffix = "/account/identities/$identityId"
            method = "DELETE"
        } else {
            if (mutation.type != "password_setup") {
                throw IllegalArgumentException("unsupported mutation")
            }
            val email = requireNotNull(mutation.email)
            fields["email"] = JsonPrimitive(email)
            requireNotNull(password)
            fields["password"] = JsonPrimitive(password)
            method = "POST"
            suffix = "/account/password/setup"
        }
        val path = "/api/mobile/v1$suffix"
        val body = JsonObject(fields).toString()
        val response = send(
            method,
            path,
            body,
            accessToken,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(MutationResult.serializer(), response.body)
    }

    /**
     * The token and nonce are added to the common flow fields. Only 204 counts as success.
     */
    override suspend fun submitNativeProviderToken(flow: QuickFlow, token: NativeIdToken) {
        val body = flowBody(
            flow,
            mapOf(
                "id_token" to JsonPrimitive(token.idToken),
                "nonce" to JsonPrimitive(token.nonce),
            ),
        ).toString()
        val response = send(
            "POST",
            "/api/mobile/v1/auth/quick/providers/native",
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code != 204) {
            throw response.toException(json, false)
        }
    }

    override suspend fun reauthenticate(
        accessToken: String?,
        operation: MutationOperation,
        password: String,
        flow: QuickFlow?,
        quickOrigin: String?,
    ): ReauthGrant {
        // Flow fields, when present, are added after operation and password. The reauth path is
        // pre-auth, so the request goes to the quick origin in one attempt.
        val fields = mapOf(
            "operation" to json.encodeToJsonElement(MutationOperation.serializer(), operation),
            "password" to JsonPrimitive(password),
        ) + operationFields(flow)
        val request = JsonObject(fields)
        val origin = quickOrigin ?: baseUrl
        val body = json.encodeToString(JsonObject.serializer(), request)
        val response = send("POST", "/api/mobile/v1/account/reauth", body, accessToken, quickOrigin = origin)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(ReauthGrant.serializer(), response.body)
    }

    override suspend fun startGoogleFlow(request: FlowStartRequest, accessToken: String?, quickOrigin: String?): QuickStartResponse {
        val origin = quickOrigin ?: baseUrl
        val body = json.encodeToString(FlowStartRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/quick/providers/google/start", body, accessToken, quickOrigin = origin)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(QuickStartResponse.Companion.serializer(), response.body) as QuickStartResponse
    }

    override suspend fun fetchFlowReceipt(flow: QuickFlow): QuickResult {
        require(flow.kind in setOf("providers", "email", "mutations"))
        val path = "/api/mobile/v1/auth/quick/${flow.kind}/receipt"
        val body = flowBody(flow, emptyMap()).toString()
        val response = send(
            "POST",
            path,
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(QuickResult.serializer(), response.body)
    }

    override suspend fun confirmFlowRecovery(flow: QuickFlow): QuickResult {
        val extra = mapOf("confirmed" to JsonPrimitive(true))
        require(flow.kind in setOf("providers", "email", "mutations"))
        val path = "/api/mobile/v1/auth/quick/${flow.kind}/recovery"
        val body = flowBody(flow, extra).toString()
        val response = send(
            "POST",
            path,
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(QuickResult.serializer(), response.body)
    }

    override suspend fun resendFlow(flow: QuickFlow): QuickStartResponse {
        require(flow.kind in setOf("providers", "email", "mutations"))
        val path = "/api/mobile/v1/auth/quick/${flow.kind}/resend"
        val body = flowBody(flow, emptyMap()).toString()
        val response = send(
            "POST",
            path,
            body,
            null,
            "Idempotency-Key" to flow.idempotencyKey,
            quickOrigin = quickOriginFor(flow),
        )
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(QuickStartResponse.Companion.serializer(), response.body) as QuickStartResponse
    }

    /**
     * The operation is always link here. operationFields comes first, so operation and key_id win
     * on any key overlap.
     */
    override suspend fun createStepUpChallenge(flow: QuickFlow, accessToken: String?, keyId: String): QuickStepUpChallenge {
        val fields = operationFields(flow)
        val request = JsonObject(
            fields + mapOf(
                "operation" to json.encodeToJsonElement(MutationOperation.serializer(), MutationOperation("link")),
                "key_id" to JsonPrimitive(keyId),
            )
        )
        val origin = quickOriginFor(flow)
        val body = json.encodeToString(JsonObject.serializer(), request)
        val response = send("POST", "/api/mobile/v1/account/step-up/challenge", body, accessToken, quickOrigin = origin)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(QuickStepUpChallenge.serializer(), response.body)
    }

    override suspend fun confirmStepUp(
        accessToken: String?,
        flow: QuickFlow,
        challenge: QuickStepUpChallenge,
        signature: String,
    ): ReauthGrant {
        val fields = operationFields(flow)
        // The challenge values and the caller's signature are sent in a nested step_up object
        // beside the same link operation.
        val stepUp = JsonObject(
            mapOf(
                "key_id" to JsonPrimitive(challenge.keyId),
                "challenge_id" to JsonPrimitive(challenge.id),
                "nonce" to JsonPrimitive(challenge.nonce),
                "signature" to JsonPrimitive(signature),
            )
        )
        val request = JsonObject(
            fields + mapOf(
                "operation" to json.encodeToJsonElement(MutationOperation.serializer(), MutationOperation("link")),
                "step_up" to stepUp,
            )
        )
        val origin = quickOriginFor(flow)
        val body = json.encodeToString(JsonObject.serializer(), request)
        val response = send("POST", "/api/mobile/v1/account/step-up/confirm", body, accessToken, quickOrigin = origin)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(ReauthGrant.serializer(), response.body)
    }

    @Throws(ApiException::class)
    override suspend fun fetchRecommendations(
        accessToken: String?,
        selection: RouteSelection,
        sourceCountry: String?,
        bootstrap: BootstrapConfig,
        mapOrigin: Boolean,
        avoidNodes: Set<UUID>,
        triedProfiles: Set<String>,
    ): Recommendation {
        // Inputs are checked before any request. The source country must be two uppercase letters.
        // Node exclusions are allowed only in best mode without map origin, up to 6. Tried
        // profiles are allowed only in best mode, up to 128, each matching the pattern and not
        // starting with the all-zero UUID.
        selection.validate()
        val mode = selection.mode
        require(sourceCountry == null || Regex("^[A-Z]{2}$").matches(sourceCountry)) { "invalid source country hint" }
        require(avoidNodes.isEmpty() || !mapOrigin && mode == "best" && avoidNodes.size <= 6) {
            "invalid recommendation exclusions"
        }
        if (triedProfiles.isNotEmpty()) {
            require(mode == "best" && triedProfiles.size <= 128) { "invalid tried recommendation profiles" }
            require(
                triedProfiles.all {
                    TriedProfiles.PATTERN.matches(it) && !it.startsWith("00000000-0000-0000-0000-000000000000:")
                }
            ) { "invalid tried recommendation profiles" }
        }
        // Multi-valued header values are sorted, so equal sets always produce the same header text
        // whatever their iteration order.
        val headers = buildList {
            add("X-MyWay-Route-Telemetry" to "v1")
            add(ProfileKinds.KINDS_HEADER)
            if (avoidNodes.isNotEmpty()) {
                add("X-MyWay-Avoid-Nodes" to avoidNodes.map { it.toString() }.sorted().joinToString(","))
            }
            if (mapOrigin) {
                add("X-MyWay-Map-Origin" to "coarse-v1")
            }
            if (triedProfiles.isNotEmpty()) {
                add("X-MyWay-Tried-Profiles" to triedProfiles.sorted().joinToString(","))
            }
        }
        val request = RecommendationRequest(bootstrap.configRevision, selection, sourceCountry)
        val body = json.encodeToString(RecommendationRequest.serializer(), request)
        val response = send(
            "POST",
            "/api/mobile/v1/device/recommendations",
            body,
            accessToken,
            *headers.toTypedArray(),
            quickOrigin = null,
        )
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        // SerializationException extends IllegalArgumentException, so both a malformed body and a
        // non-object root end up as this SerializationException.
        val root = try {
            json.parseToJsonElement(response.body).jsonObject
        } catch (e: IllegalArgumentException) {
            throw SerializationException("recommendation response must be an object", e)
        }
        // Keys must be exactly the six listed, with or without origin; any missing or extra key
        // rejects the reply.
        if (root.keys != RECOMMENDATION_KEYS && root.keys != RECOMMENDATION_KEYS + "origin") {
            throw SerializationException("recommendation response keys are not closed")
        }
        // origin is removed before decoding and handled separately below.
        val recommendations = json.decodeFromJsonElement(
            RecommendationResponse.Companion.serializer(),
            JsonObject(root.filterKeys { it != "origin" }),
        ) as RecommendationResponse
        val originElement = root["origin"]
        // The origin is read only when the caller asked for it and the source is request_ip. Any
        // defect in it gives a null origin rather than an error.
        val origin: CoarseOrigin? = run {
            if (!mapOrigin || recommendations.source != "request_ip") return@run null
            val originObject = originElement as? JsonObject ?: return@run null
            if (originObject.keys != ORIGIN_KEYS) return@run null
            val country = (originObject["country_code"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
            if (country == null || !COUNTRY_CODE.matches(country) || country !in ISO_COUNTRIES) return@run null
            // Example: latitude 55 passes, while 55.5, a quoted "55" or 95 gives a null origin.
            val latitude = intInRange(originObject["latitude"], IntRange(-90, 90)) ?: return@run null
            val longitude = intInRange(originObject["longitude"], IntRange(-180, 180)) ?: return@run null
            val accuracy = (originObject["accuracy"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
            // accuracy must be the string coarse_ip or country.
            if (accuracy != null && (accuracy == "coarse_ip" || accuracy == "country")) {
                CoarseOrigin(country, latitude, longitude, accuracy)
            } else {
                null
            }
        }
        val signed = response.signedToken
        // The token must be a base64url part, a dot, then exactly 43 base64url characters, at most
        // 1024 characters in all. Anything else is dropped rather than rejected.
        val token = if (signed != null && signed.length <= 1024 &&
            Regex("[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]{43}").matches(signed)
        ) {
            signed
        } else {
            null
        }
        try {
            return buildRecommendation(recommendations, token, origin, bootstrap)
        } catch (e: RecommendationStaleException) {
            // A stale result whose config revision differs from the bootstrap is rethrown. With
            // the same revision, the caller gets a retry exception holding a function that
            // rebuilds from a refreshed bootstrap without another request.
            if (recommendations.configRevision != bootstrap.configRevision) {
                throw e
            }
            throw RecommendationRetryException { refreshed ->
                buildRecommendation(recommendations, token, origin, refreshed)
            }
        }
    }

    override suspend fun updateConsent(
        accessToken: String?,
        document: ConsentDocument,
        decision: String,
        appBuild: Int,
    ): ConsentState {
        // Allowed decisions depend on the kind: vpn_data takes accepted or declined, and free_ads
        // only acknowledged. Unknown kinds always fail.
        val state = document.state
        require(appBuild > 0)
        val allowed = when (state.kind) {
            "vpn_data" -> decision == "accepted" || decision == "declined"
            "free_ads" -> decision == "acknowledged"
            else -> false
        }
        require(allowed)
        val update = ConsentUpdate(
            state.kind,
            state.version,
            state.documentId,
            state.documentHash,
            state.revision,
            decision,
            appBuild,
        )
        val body = json.encodeToString(ConsentUpdate.serializer(), update)
        val response = send("PUT", "/api/mobile/v1/account/consents", body, accessToken, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        val receipt = json.decodeFromString(ConsentReceipt.serializer(), response.body)
        // The receipt must echo every submitted field, have positive id and revision, and a
        // revision equal to the one sent or one higher. For example, sending 7 accepts 7 or 8 but
        // not 9.
        require(
            receipt.kind == update.kind && receipt.version == update.version &&
                receipt.documentId == update.documentId && receipt.documentHash == update.documentHash &&
                receipt.decision == update.decision && receipt.id > 0 && receipt.revision > 0 &&
                (receipt.revision == update.revision || receipt.revision == update.revision + 1L)
        )
        // Parsed only to reject a malformed timestamp, since Instant.parse throws on bad input.
        Instant.parse(receipt.recordedAt)
        return ConsentState(
            receipt.kind,
            receipt.version,
            receipt.documentId,
            receipt.documentHash,
            receipt.revision,
            receipt.decision,
        )
    }

    @Throws(ApiException::class)
    override suspend fun createDeviceKeySession(
        accountId: String,
        keyId: String,
        challenge: ByteArray,
        signature: ByteArray,
    ): DeviceKeySession {
        // Both ids must be canonical non-nil UUIDs, the challenge exactly 32 bytes and the
        // signature 1 to 128 bytes, all checked before sending.
        require(isCanonicalUuid(accountId) && isCanonicalUuid(keyId) && challenge.size == 32)
        require(signature.isNotEmpty() && signature.size <= 128)
        val request = DeviceKeySessionRequest(accountId, keyId, base64Url(challenge), base64Url(signature))
        val body = json.encodeToString(DeviceKeySessionRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/device-key/session", body, null, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        val session = json.decodeFromString(DeviceKeySession.serializer(), response.body)
        require(!session.accessToken.isBlank() && !session.refreshToken.isBlank())
        // Unparseable expiry strings turn into IllegalStateException through error.
        val accessExpiry = runCatching { Instant.parse(session.accessExpiresAt) }.getOrNull()
            ?: error("invalid access expiry")
        val refreshExpiry = runCatching { Instant.parse(session.refreshExpiresAt) }.getOrNull()
            ?: error("invalid refresh expiry")
        // Access must expire after the current time, and refresh must expire after access.
        require(accessExpiry.isAfter(clock()) && refreshExpiry.isAfter(accessExpiry))
        return session
    }

    override suspend fun fetchAccount(accessToken: String?): Account {
        // Built on baseUrl; failover then rewrites the host for each attempt.
        val builder = Request.Builder().url(apiUrl("/api/mobile/v1/account"))
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        builder.get()
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(Account.serializer(), response.body)
    }

    @Throws(ApiException::class)
    override suspend fun refreshSession(refreshToken: String): Any? {
        val request = RefreshRequest(refreshToken)
        val body = json.encodeToString(RefreshRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/refresh", body, null, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(SessionResponse.serializer(), response.body).session
    }

    override suspend fun openConnection(accessToken: String?, profileId: String): Connection {
        requireValidId(profileId)
        val request = ConnectionOpenRequest(profileId)
        val body = json.encodeToString(ConnectionOpenRequest.serializer(), request)
        val response = send(
            "POST",
            "/api/mobile/v1/device/connections",
            body,
            accessToken,
            ProfileKinds.KINDS_HEADER,
            quickOrigin = null,
        )
        if (response.code !in 200..299) {
            throw response.toException(json, true)
        }
        val connection = json.decodeFromString(Connection.serializer(), response.body)
        // null is passed because no existing connection id is expected, unlike renewConnection,
        // which passes its id.
        connection.validate(null, clock())
        return connection
    }

    override suspend fun register(email: String, password: String): SessionResponse {
        // The email is trimmed and the password sent as given. This is one of the link paths in
        // executeWithFailover, so the control-plane host is never tried.
        val request = RegisterRequest(email.trim(), password)
        val body = json.encodeToString(RegisterRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/register", body, null, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(SessionResponse.serializer(), response.body)
    }

    override suspend fun adsConfigUrl(): String {
        // Refreshes only when several built-in origins exist, keeping the control plane and
        // treating the work as non-idempotent. The URL then replaces activeOrigin's path.
        if (initialOrigins.size > 1) {
            refreshOriginsIfNeeded(false, false)
        }
        return activeOrigin.newBuilder().encodedPath("/app-config/v2/ads.json").build().toString()
    }

    @Throws(ApiException::class)
    override suspend fun updatePushToken(accessToken: String, deviceId: String, token: String, platform: String) {
        // The device id is checked as a single safe segment before it is placed in the path.
        validatePathSegment(deviceId)
        val path = "/api/mobile/v1/devices/$deviceId/push-token"
        val request = PushTokenRequest(token, platform)
        val builder = Request.Builder().url(apiUrl(path))
        builder.header("Authorization", "Bearer $accessToken")
        builder.method("PUT", json.encodeToString(PushTokenRequest.serializer(), request).toRequestBody(jsonMediaType))
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
    }

    @Throws(ApiException::class)
    override suspend fun renewConnection(accessToken: String?, connectionId: String): Connection {
        requireValidId(connectionId)
        val path = "/api/mobile/v1/device/connections/$connectionId"
        // An empty string still sends a PUT body of zero length with the JSON content type.
        val response = send("PUT", path, "", accessToken, ProfileKinds.KINDS_HEADER, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        val connection = json.decodeFromString(Connection.serializer(), response.body)
        connection.validate(connectionId, clock())
        return connection
    }

    override suspend fun fetchBootstrap(accessToken: String, waitReady: Boolean): BootstrapConfig {
        // wait_ready adds a query parameter and also builds non-2xx errors with the true flag.
        val path = "/api/mobile/v1/device/bootstrap" + if (waitReady) "?wait_ready=1" else ""
        val request = Request.Builder()
            .url(apiUrl(path))
            .header("Authorization", "Bearer $accessToken")
            .header("X-MyWay-Route-Telemetry", "v2")
            .header("X-MyWay-Profile-Kinds", ProfileKinds.HEADER_VALUE)
            .get()
            .build()
        val response = executeWithFailover(request)
        if (response.code !in 200..299) {
            throw response.toException(json, waitReady)
        }
        val root = json.parseToJsonElement(response.body) as? JsonObject
            ?: throw SerializationException("bootstrap must be an object")
        // Without a profiles array the reply is decoded and validated as is, with nothing skipped.
        val profiles = root["profiles"] as? JsonArray
        val bootstrap: BootstrapConfig
        val skipped: Int
        if (profiles == null) {
            bootstrap = json.decodeFromJsonElement(BootstrapConfig.Companion.serializer(), root) as BootstrapConfig
            bootstrap.validate()
            skipped = 0
        } else {
            // A profile is dropped only if it is an object whose kind and protocol are both
            // strings and either is unsupported. Elements that are not objects or lack those
            // strings go on to the decoder.
            require(profiles.size <= 500) { "bootstrap is too large" }
            val unsupported = ArrayList<JsonElement>()
            val supported = ArrayList<JsonElement>()
            for (element in profiles) {
                val profile = element as? JsonObject
                if (profile != null) {
                    val kind = ProfileKinds.stringOf(profile["kind"])
                    if (kind != null) {
                        val protocol = ProfileKinds.stringOf(profile["protocol"])
                        if (protocol != null) {
                            if (kind !in BootstrapConfig.SUPPORTED_PROFILE_KINDS || protocol !in BootstrapConfig.SUPPORTED_PROTOCOLS) {
                                unsupported.add(element)
                                continue
                            }
                        }
                    }
                }
                supported.add(element)
            }
            val filteredProfiles = JsonArray(supported)
            bootstrap = json.decodeFromJsonElement(
                BootstrapConfig.Companion.serializer(),
                JsonObject(root + ("profiles" to filteredProfiles)),
            ) as BootstrapConfig
            val knownIds = HashSet<String>()
            for (profile in bootstrap.profiles) {
                knownIds.add(profile.id)
            }
            val unsupportedIds = HashSet<String>()
            for (element in unsupported) {
                // The cast holds because only objects are ever added to unsupported.
                val id = ProfileKinds.stringOf((element as JsonObject)["id"])
                if (id != null) {
                    unsupportedIds.add(id)
                }
            }
            // Ids of dropped profiles that no kept profile shares. For example, dropped {a, b}
            // with kept {b, c} gives {a}. buildRecommendation hides candidates with these ids.
            bootstrap.pendingKeys = unsupportedIds - knownIds
            bootstrap.validate()
            skipped = unsupported.size
        }
        var token: String? = null
        // The signed token is kept only when no profile was dropped. It must also be at most 16384
        // characters and in the dot-and-43-character form.
        if (skipped == 0) {
            val signed = response.signedToken
            if (signed != null && signed.length <= 16384 &&
                Regex("[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]{43}").matches(signed)
            ) {
                token = signed
            }
        }
        // Assigned on every path, so a bootstrap with dropped profiles carries null.
        bootstrap.pendingNote = token
        return bootstrap
    }

    @Throws(ApiException::class)
    override suspend fun submitProblemReport(report: ProblemReportRequest): ProblemReportReceipt {
        val body = json.encodeToString(ProblemReportRequest.Companion.serializer(), report)
        val response = send("POST", "/api/mobile/v1/problem-reports", body, null, quickOrigin = null)
        // Both 200 and 201 are accepted. The receipt must echo the request id, have status new and
        // a parseable creation time; otherwise the call throws.
        if (response.code !in setOf(200, 201)) {
            throw response.toException(json, false)
        }
        val receipt = json.decodeFromString(ProblemReportResponse.serializer(), response.body).receipt
        if (receipt.reportId == report.requestId && receipt.status == "new") {
            Instant.parse(receipt.createdAt)
            return receipt
        }
        throw IllegalArgumentException("Invalid problem report receipt")
    }

    override suspend fun fetchBootstrap(accessToken: String): BootstrapConfig = fetchBootstrap(accessToken, false)

    override suspend fun requestPasswordReset(email: String) {
        // The email is trimmed. This is a link path, so failover also sends the chosen origin
        // header and never tries the control-plane host.
        val request = PasswordResetRequest(email.trim())
        val builder = Request.Builder().url(apiUrl("/api/mobile/v1/auth/password/reset-request"))
        builder.method("POST", json.encodeToString(PasswordResetRequest.serializer(), request).toRequestBody(jsonMediaType))
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
    }

    override suspend fun fetchCapabilities(): MobileCapabilities {
        // Shortcut for a lone origin equal to baseUrl: one fetch with slowClient and no failover,
        // with activeBaseUrl set back to the base.
        if (origins.size == 1 && origins.single().toString().trimEnd('/') == baseUrl && !hasMultipleOrigins) {
            val result = fetchCapabilitiesFrom(baseUrl.toHttpUrl(), slowClient, "/api/mobile/v1/capabilities")
            activeBaseUrl = baseUrl
            return result
        }
        val path = "/api/mobile/v1/capabilities"
        // Any failure of the first fetch except cancellation is swallowed, so recovery below can
        // still produce an answer.
        val capabilities: MobileCapabilities? = try {
            val request = Request.Builder()
                .url(apiUrl("/api/mobile/v1/capabilities"))
                .header("X-MyWay-Installation-Recovery", "1")
                .get()
                .build()
            val response = executeWithFailover(request)
            if (response.code !in 200..299) {
                throw response.toException(json, false)
            }
            json.decodeFromString(MobileCapabilities.Companion.serializer(), response.body) as MobileCapabilities
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Recovery runs on every multi-origin call, even after the first fetch succeeded. It
        // covers the active, current and built-in origins, minus the control-plane host.
        val candidates = (listOf(activeOrigin) + origins + initialOrigins).distinct()
            .filter { !it.isControlPlaneHost() }
        val recovered = coroutineScope { recoverCapabilities(candidates, this@ApiServiceImpl, path) }
        if (recovered != null) {
            activeBaseUrl = recovered.first
        }
        // The first fetch supplies every field except quickAuth, which only recovery provides.
        // quickAuth defaults to an empty QuickCapabilities when recovery returns nothing, and the
        // call throws only if both sources failed.
        val base = capabilities ?: recovered?.second ?: throw IOException("mobile capabilities are unavailable")
        val quickAuth = recovered?.second?.quickAuth ?: QuickCapabilities()
        return MobileCapabilities(
            base.emailPassword, base.emailRegistration, base.appleSignIn, base.googleSignIn, base.appleBilling,
            base.googleBilling, base.pushNotifications, base.connectionLeases, base.installationIdMigration, quickAuth,
        )
    }

    /**
     * Central sender for JSON requests: pre-auth paths use one known origin, and every other path
     * uses failover.
     */
    suspend fun send(
        method: String,
        path: String,
        body: String,
        accessToken: String?,
        vararg headers: Pair<String, String>,
        quickOrigin: String?,
    ): ApiResponse {
        // For a pre-auth path the origin is the passed quick origin or activeBaseUrl, and
        // trustedQuickOrigin throws IllegalArgumentException for an unknown one. Other paths start
        // from baseUrl and get their host from failover.
        val origin = if (isPreAuthPath(path)) quickOrigin ?: activeBaseUrl else null
        val url = if (origin != null) {
            trustedQuickOrigin(origin).newBuilder().encodedPath(path).build()
        } else {
            apiUrl(path).toHttpUrl()
        }
        val builder = Request.Builder()
        builder.url(url)
        if (origin != null) {
            // The Origin header is sent only for pre-auth requests, with the same value the URL
            // was built from.
            builder.header("Origin", origin)
        }
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        // Extra headers are set after Authorization, and header replaces, so an extra header with
        // the same name would override it.
        for ((name, value) in headers) {
            builder.header(name, value)
        }
        // Every method here gets a JSON body, even when the body text is empty.
        builder.method(method, body.toRequestBody(jsonMediaType))
        val request = builder.build()
        if (isPreAuthPath(path)) {
            // Pre-auth calls are made once with no origin switch. Paths ending in /start get the
            // longer read timeout.
            return execute(if (path.endsWith("/start")) startClient else slowClient, request)
        }
        return executeWithFailover(request)
    }

    override suspend fun restorePurchases(accessToken: String?, productId: String, purchaseToken: String): PurchaseResult {
        val request = GoogleStorePurchaseRequest(productId, purchaseToken)
        val body = json.encodeToString(GoogleStorePurchaseRequest.Companion.serializer(), request)
        val response = send("POST", "/api/mobile/v1/billing/restore", body, accessToken, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(PurchaseResult.serializer(), response.body)
    }

    override suspend fun closeConnection(accessToken: String, connectionId: String) {
        requireValidId(connectionId)
        // DELETE without a body. A non-2xx reply throws with the true flag.
        sendBodyless("DELETE", "/api/mobile/v1/device/connections/$connectionId", accessToken, true)
    }

    override suspend fun scheduleDeletion(accessToken: String?, password: String?, reason: String?): ScheduledDeletion {
        // Schedules deletion in paid_expiry mode, whereas deleteAccountNow sends now.
        val request = DeletionRequest("paid_expiry", password, reason)
        val body = json.encodeToString(DeletionRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/account/deletion", body, accessToken, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(ScheduledDeletion.serializer(), response.body)
    }

    override suspend fun probeCapabilities(): MobileCapabilities {
        val request = Request.Builder()
            .url(apiUrl("/api/mobile/v1/capabilities"))
            .header("Cache-Control", "no-store")
            .get()
            .build()
        val response = executeWithFailover(request)
        val body = response.body
        // Only 200 is accepted. A non-200 reply throws with the true flag before the body is
        // parsed.
        if (response.code != 200) {
            throw response.toException(json, true)
        }
        val root = json.parseToJsonElement(body) as? JsonObject
            ?: throw IllegalArgumentException("invalid mobile capabilities")
        val emailPassword = root["email_password"] as? JsonPrimitive
        // email_password must be a real JSON boolean, so a quoted "true" rejects the reply before
        // the full decode.
        require(emailPassword != null && !emailPassword.isString && emailPassword.booleanOrNull != null) {
            "invalid mobile capabilities"
        }
        return json.decodeFromString(MobileCapabilities.Companion.serializer(), body) as MobileCapabilities
    }

    override suspend fun scheduleDeletionWithGrant(accessToken: String?, grantId: String?): ScheduledDeletion {
        val request = GrantDeletionRequest("paid_expiry", grantId)
        val body = json.encodeToString(GrantDeletionRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/account/deletion", body, accessToken, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(ScheduledDeletion.serializer(), response.body)
    }

    @Throws(ApiException::class)
    override suspend fun reportConnectionOutcome(accessToken: String?, outcome: ConnectionOutcomeEvent) {
        val path = "/api/mobile/v1/device/connection-outcomes"
        // The first attempt includes diagnostics. Only a 400 reply with code INVALID_JSON, for an
        // outcome that had diagnostics, leads to the single retry below; any other ApiException is
        // rethrown.
        try {
            outcome.validate()
            val builder = Request.Builder().url(apiUrl("/api/mobile/v1/device/connection-outcomes"))
            if (accessToken != null) {
                builder.header("Authorization", "Bearer $accessToken")
            }
            builder.method("POST", json.encodeToString(ConnectionOutcomeEvent.serializer(), outcome).toRequestBody(jsonMediaType))
            val response = executeWithFailover(builder.build())
            if (response.code !in 200..299) {
                throw response.toException(json, false)
            }
            return
        } catch (e: ApiException) {
            if (outcome.diagnostics == null || e.status != 400 || e.code != "INVALID_JSON") {
                throw e
            }
        }
        // The payload was rejected as invalid JSON; resend it without diagnostics.
        val legacy = outcome.copy(diagnostics = null)
        // The copy without diagnostics is validated again before it is sent.
        legacy.validate()
        val builder = Request.Builder().url(apiUrl(path))
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        builder.method("POST", json.encodeToString(ConnectionOutcomeEvent.serializer(), legacy).toRequestBody(jsonMediaType))
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
    }

    suspend fun refreshOriginsIfNeeded(excludeControl: Boolean, idempotent: Boolean) {
        // The staleness check and the probe both run under the mutex, so a second caller waits and
        // then runs its own probe.
        refreshMutex.withLock {
            var stale = false
            if (hasMultipleOrigins) {
                if (configRefreshedAtNanos != 0L) {
                    val elapsed = System.nanoTime() - configRefreshedAtNanos
                    // Stale once the config's refresh interval has passed, or 600 s when no config
                    // is loaded. For example, a refresh 700 s ago is stale and one 300 s ago is
                    // not. Without several built-in origins the state is never stale.
                    if (elapsed > TimeUnit.SECONDS.toNanos(originConfig?.refreshIntervalSeconds ?: 600L)) {
                        stale = true
                    }
                } else {
                    stale = true
                }
            }
            val candidates = originsExcludingControl(excludeControl)
            // probeOrigins is called whether or not the state is stale, with the flag passed
            // along.
            coroutineScope { probeOrigins(stale, this@ApiServiceImpl, idempotent, excludeControl, candidates) }
        }
    }

    override suspend fun fetchConsents(accessToken: String?, locale: String): ConsentDocuments {
        // Only ru and en are accepted. The value goes into the query unescaped, and this check
        // limits it to those two codes.
        require(locale == "ru" || locale == "en")
        val path = "/api/mobile/v1/account/consents?locale=$locale"
        val builder = Request.Builder().url(apiUrl(path))
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        builder.get()
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(ConsentDocuments.serializer(), response.body)
    }

    override suspend fun checkConnectivity(): Boolean {
        // An IOException while refreshing or picking origins counts as offline.
        val candidates = try {
            candidateOrigins(false, true)
        } catch (e: IOException) {
            return false
        }
        for (origin in candidates) {
            currentCoroutineContext().ensureActive()
            // The path is replaced and the query cleared for each candidate, and the request goes
            // out once per origin with no failover.
            val request = Request.Builder()
                .url(origin.newBuilder().encodedPath("/api/mobile/v1/connectivity-check").query(null).build())
                .get()
                .build()
            val reachable = try {
                val response = execute(apiClient, request)
                // Reachable only for 204 with an empty body. Any other status moves on to the next
                // origin without resetting lastRequestNanos.
                response.code == 204 && response.body.isEmpty()
            } catch (e: IOException) {
                lastRequestNanos = 0L
                false
            }
            if (reachable) {
                activeOrigin = origin
                return true
            }
        }
        return false
    }

    override suspend fun passwordLogin(email: String, password: String): SessionResponse {
        val request = PasswordLoginRequest(email.trim(), password)
        val body = json.encodeToString(PasswordLoginRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/password/session", body, null, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(SessionResponse.serializer(), response.body)
    }

    @Throws(ApiException::class)
    override suspend fun registerDevice(accessToken: String, device: DeviceRegistration, deviceToken: String?): Any {
        val builder = Request.Builder().url(apiUrl("/api/mobile/v1/devices"))
        builder.header("Authorization", "Bearer $accessToken")
        // A blank device token is not sent.
        if (deviceToken != null && !deviceToken.isBlank()) {
            builder.header("X-MyWay-Device-Token", deviceToken)
        }
        builder.method("POST", json.encodeToString(DeviceRegistration.serializer(), device).toRequestBody(jsonMediaType))
        val response = executeWithFailover(builder.build())
        val body = response.body
        // 200 means an existing device was updated and 201 a new one. Any other status, including
        // 204, throws.
        return when (response.code) {
            200 -> DeviceUpdated(json.decodeFromString(DeviceRecord.serializer(), body))
            201 -> DeviceCreated(json.decodeFromString(CreatedDevice.serializer(), body))
            else -> throw response.toException(json, false)
        }
    }

    override suspend fun googleLogin(idToken: String, nonce: String?): SessionResponse {
        val request = GoogleLoginRequest(idToken, nonce)
        val body = json.encodeToString(GoogleLoginRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/google/session", body, null, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(SessionResponse.serializer(), response.body)
    }

    override suspend fun deleteAccountNow(accessToken: String?, password: String?, reason: String?) {
        val request = DeletionRequest("now", password, reason)
        val builder = Request.Builder().url(apiUrl("/api/mobile/v1/account/deletion"))
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        builder.method("POST", json.encodeToString(DeletionRequest.serializer(), request).toRequestBody(jsonMediaType))
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
    }

    fun trustedQuickOrigin(origin: String): HttpUrl {
        val known = initialOrigins + origins
        require(known.any { it.toString().trimEnd('/') == origin }) { "untrusted quick origin" }
        return origin.toHttpUrl()
    }

    override suspend fun deleteAccountNowWithGrant(accessToken: String?, grantId: String?) {
        val request = GrantDeletionRequest("now", grantId)
        val builder = Request.Builder().url(apiUrl("/api/mobile/v1/account/deletion"))
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        builder.method("POST", json.encodeToString(GrantDeletionRequest.serializer(), request).toRequestBody(jsonMediaType))
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
    }

    /**
     * Plain concatenation onto baseUrl, whose trailing slash was trimmed, so paths must start with
     * a slash.
     */
    fun apiUrl(path: String): String {
        return baseUrl + path
    }

    @Throws(ApiException::class)
    override suspend fun requestDeviceKeyChallenge(accountId: String): DeviceLoginChallenge {
        require(isCanonicalUuid(accountId))
        val request = DeviceKeyChallengeRequest(accountId)
        val body = json.encodeToString(DeviceKeyChallengeRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/device-key/challenge", body, null, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        val challenge = json.decodeFromString(DeviceKeyChallenge.serializer(), response.body)
        val challengeId = challenge.challengeId
        // The challenge must belong to the requested account and carry a canonical challenge id.
        require(challenge.accountId == accountId && isCanonicalUuid(challengeId))
        val nonce = challenge.nonce
        // The nonce must be 43 URL-safe characters that decode to 32 bytes and re-encode to the
        // same text, which rejects encodings with stray low bits in the last character.
        require(nonce.length == 43 && nonce.all { it.isLetterOrDigit() || it == '-' || it == '_' })
        val bytes = Base64.getUrlDecoder().decode(nonce)
        require(bytes.size == 32 && base64Url(bytes) == nonce)
        val expiresAt = Instant.parse(challenge.expiresAt)
        // An already expired challenge is rejected against the current time.
        require(expiresAt.isAfter(clock())) { "expired device login challenge" }
        return DeviceLoginChallenge(accountId, challengeId, bytes, expiresAt)
    }

    @Throws(ApiException::class)
    override suspend fun listDevices(accessToken: String?): Any? {
        val builder = Request.Builder().url(apiUrl("/api/mobile/v1/devices"))
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        builder.get()
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(DeviceList.serializer(), response.body).devices
    }

    override suspend fun verifyEmail(token: String): EmailVerificationResult {
        val request = EmailVerificationRequest(token)
        val body = json.encodeToString(EmailVerificationRequest.serializer(), request)
        val response = send("POST", "/api/mobile/v1/auth/email/verify", body, null, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(EmailVerificationResult.serializer(), response.body)
    }

    /**
     * OkHttp requires a body for POST, so an empty one is supplied; other methods such as DELETE
     * send none.
     */
    suspend fun sendBodyless(method: String, path: String, accessToken: String, authoritative: Boolean) {
        val builder = Request.Builder().url(apiUrl(path))
        builder.header("Authorization", "Bearer $accessToken")
        var body: RequestBody? = null
        if (method == "POST") {
            body = ByteArray(0).toRequestBody()
        }
        builder.method(method, body)
        val response = executeWithFailover(builder.build())
        if (response.code !in 200..299) {
            throw response.toException(json, authoritative)
        }
    }

    override suspend fun verifyPurchase(accessToken: String?, productId: String, purchaseToken: String): PurchaseResult {
        val request = GoogleStorePurchaseRequest(productId, purchaseToken)
        val body = json.encodeToString(GoogleStorePurchaseRequest.Companion.serializer(), request)
        val response = send("POST", "/api/mobile/v1/billing/purchase", body, accessToken, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        return json.decodeFromString(PurchaseResult.serializer(), response.body)
    }

    @Throws(ApiException::class)
    override suspend fun registerDeviceKey(accessToken: String, keyLabel: String, publicKey: ByteArray): String {
        // The token and label must not be blank, and the key must be 65 bytes with 4 as its first
        // byte. All of this is checked before sending, and the returned key id must be a canonical
        // UUID.
        require(!accessToken.isBlank() && !keyLabel.isBlank() && publicKey.size == 65 && publicKey[0] == 4.toByte())
        val request = DeviceKeyRegistration(keyLabel, base64Url(publicKey))
        val body = json.encodeToString(DeviceKeyRegistration.serializer(), request)
        val response = send("PUT", "/api/mobile/v1/auth/device-key", body, accessToken, quickOrigin = null)
        if (response.code !in 200..299) {
            throw response.toException(json, false)
        }
        val record = json.decodeFromString(DeviceLoginKeyResponse.serializer(), response.body)
        require(isCanonicalUuid(record.keyId)) { "invalid key identifier" }
        return record.keyId
    }
}

/*
 * Checks that a server allows quick mobile login and, when a nextPath is given, loads and checks a
 * follow-up document, all as one resumable coroutine. It fetches the capabilities JSON through
 * fetchDocument and decodes it with the api's Json instance. It then requires the quick-auth
 * rules, the trimmed host among the allowed public origins and, if named, the chosen provider.
 * With a nextPath it fetches that document, checks its marker and runs an AdLoadTracker over its
 * entries. On success the result is the trimmed host; any other exception yields null, and
 * cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CapabilitiesLoader(
    val context: ProofCall,
    val api: ApiServiceImpl,
    val isMobile: Boolean,
    val provider: String?,
    val nextPath: String?,
    val documentMarker: String?,
    val timeout: okhttp3.OkHttpClient,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * Holds the trimmed host across every suspension, so each resume point can return or reuse it.
     */
    var location: String? = null
    /**
     * Keeps the decoder only between the capabilities fetch and its resume, because locals do not
     * survive a suspension.
     */
    var url: Json? = null
    /**
     * Resume point: 0 is a fresh start, 1 is after the capabilities fetch, 2 is after the nextPath
     * fetch and 3 is after the tracker run.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance with the same arguments bound to the new completion, so every run
     * starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CapabilitiesLoader(context, api, isMobile, provider, nextPath, documentMarker, timeout, completion)

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (create(scope, completion) as CapabilitiesLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (label == 0) {
            Checks.throwOnFailure(outcome)
        } else if (label !in 1..3) {
            Failures.raise("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // The tracker suspended earlier and has now finished; the result is the host saved
            // before that suspension.
            if (label == 3) {
                val done = location
                Checks.throwOnFailure(outcome)
                return done
            }
            val host: String?
            if (label == 2) {
                host = location
                Checks.throwOnFailure(outcome)
            } else {
                val json: Json?
                if (label == 0) {
                    // This trimmed host is both what must appear in allowedPublicOrigins and the
                    // value returned on success.
                    host = Texts.trimEnd(context.host, '/')
                    json = api.json
                    // Saved before the call because, if it suspends, this frame resumes at label 1
                    // with only the fields intact.
                    location = host
                    url = json
                    label = 1
                    outcome = fetchDocument(this, context, api, timeout, "/api/mobile/v1/capabilities")
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    json = url
                    host = location
                    Checks.throwOnFailure(outcome)
                }
                val body = outcome as String
                val capabilities = json!!.decodeFromString(MobileCapabilities.serializer(), body)
                val quickAuth = capabilities.quickAuth
                // require throws IllegalArgumentException, which the Exception handler turns into
                // null. For example, with isMobile true and apple false, or with loginRequests
                // holding only 1, the whole load yields null.
                require(
                    quickAuth.enabled &&
                        (!isMobile || quickAuth.apple) &&
                        quickAuth.loginRequests.contains(2) &&
                        quickAuth.allowedPublicOrigins.contains(host),
                )
                // A null provider skips this check, while any name other than the three listed
                // always fails it.
                if (provider != null) {
                    require(
                        when (provider) {
                            "google" -> quickAuth.google
                            "telegram" -> quickAuth.telegram
                            "email" -> quickAuth.emailOTP
                            else -> false
                        },
                    )
                }
                // Without a follow-up path the load ends here and yields the host.
                val nextPath = nextPath ?: return host
                location = host
                url = null
                label = 2
                outcome = fetchDocument(this, context, api, timeout, nextPath)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached either straight after the second fetch or on resume at label 2, so outcome
            // is that document's body either way.
            val document = outcome as String
            // When documentMarker is set, the body must contain the marker attribute carrying
            // exactly that value.
            require(
                documentMarker == null ||
                    Texts.contains(document, "data-myway-mobile-document=\"$documentMarker\"", false),
            )
            val entries = Documents.toList(document)
            val tracker = AdLoadTracker(entries, api, timeout, context, null)
            location = host
            url = null
            label = 3
            // If the tracker finishes without suspending, the host is returned at once; otherwise
            // the frame resumes at label 3 and returns location.
            if (Scopes.runInScope(tracker, this) !== COROUTINE_SUSPENDED) {
                return host
            }
            return COROUTINE_SUSPENDED
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            return null
        }
    }

    companion object {
        // Loads the given path without caching and yields its body, or null when the status is not 200
        @JvmStatic
        fun fetchDocument(
            continuation: Continuation<Any?>,
            context: ProofCall,
            api: ApiServiceImpl,
            socketAddress: okhttp3.OkHttpClient,
            path: String,
        ): Any? {
            val frame: FetchDocumentContinuation
            // A high label bit marks a frame being resumed; clearing it restores the real label
            // and the frame is reused, while any other continuation gets a new frame.
            if (continuation is FetchDocumentContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = FetchDocumentContinuation(continuation, context, api, socketAddress, path)
            }
            var outcome = frame.result
            when (frame.label) {
                0 -> {
                    Checks.throwOnFailure(outcome)
                    val builder = okhttp3.Request.Builder()
                    // The URL copies the context, replaces its path with the given one and drops
                    // any query string.
                    val urlBuilder = context.newBuilder()
                    urlBuilder.path(path)
                    urlBuilder.query = null
                    builder.url(urlBuilder.build())
                    builder.header("Cache-Control", "no-store")
                    builder.get()
                    val request = okhttp3.Request(builder)
                    // Set before the call so that a resume lands in branch 1 and goes on to read
                    // the response.
                    frame.label = 1
                    outcome = api.executeSingle(socketAddress, request, frame)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> Checks.throwOnFailure(outcome)
                else -> {
                    Failures.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val response = outcome as okhttp3.Response
            if (response.code == 200) {
                return response.body
            }
            Failures.raiseError("browser entry unavailable")
            return null
        }
    }
}

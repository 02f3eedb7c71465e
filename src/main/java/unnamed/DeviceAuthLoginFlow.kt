/*
 * Runs one device-authorization sign-in attempt as a resumable suspend state machine, with label
 * marking where to continue. invoke copies the lambda with a timestamp and an intent version and
 * starts the copy. invokeSuspend checks the method, the provider key, the account snapshot and the
 * capabilities, then resolves a host on a background dispatcher. It then builds a local AuthState,
 * persists, stores and publishes it, and asks the API to start a login request. The reply is
 * checked against that record, merged into it as a pending request with a poll schedule, and
 * stored and published again. The fields carry the snapshot, host, record and any caught
 * cancellation across the three suspension points.
 */
package unnamed

import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable

/**
 * Every copy made in invoke shares the constructor values; the per-run inputs live in timestamp
 * and intentVersion.
 */
class DeviceAuthLoginFlow(
    val method: String,
    val provider: StateHolder,
    val requestKey: String?,
    continuation: CoroutineContinuation?,
) : SuspendLambdaBase(3, continuation), ThreeArgFunction {
    /**
     * Holds the account snapshot while host resolution is suspended, so the label 1 branch can
     * read it back; it is cleared before the login request is sent.
     */
    var session: AccountState? = null
    /**
     * Resolved host, kept while startLoginRequest is suspended and restored in the label 2 branch.
     */
    var requestRecord: String? = null
    /**
     * Local AuthState built before the request, restored at label 2 so the reply can be checked
     * against its expiry and details.
     */
    var step: AuthState? = null
    /**
     * CancellationException caught while storing the updated record; the label 3 branch rethrows
     * it once the non-cancellable rollback resumes.
     */
    var cancellation: CancellationException? = null
    /**
     * Resume point: 0 is a fresh start, 1 follows host resolution, 2 follows startLoginRequest and
     * 3 follows the rollback; any other value fails.
     */
    var label = 0
    var timestamp = 0L
    var intentVersion = 0L

    /**
     * Both numbers arrive boxed and are narrowed with toLong. A new instance carries them, not
     * this one, and it starts at once with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?, completion: Any?): Any? {
        val first = (p1 as Number).toLong()
        val second = (p2 as Number).toLong()
        val continuation = completion as CoroutineContinuation?
        val created = DeviceAuthLoginFlow(method, provider, requestKey, continuation)
        created.timestamp = first
        created.intentVersion = second
        return created.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val timestamp = this.timestamp
        val intentVersion = this.intentVersion
        val method = this.method
        val reqKey = requestKey
        val provider = this.provider
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val host: String?
        val response: Any?
        val record: AuthState
        // Resuming after startLoginRequest skips all checks and goes straight to reply handling,
        // using the saved record and host.
        if (label == 2) {
            record = step!!
            host = requestRecord
            Preconditions.throwOnResume(result)
            response = result
        } else {
            val snapshot: AccountState
            val resolved: Any?
            when (label) {
                0 -> {
                    Preconditions.throwOnResume(result)
                    // Only "browser" and "qr" are accepted; any other method fails before the
                    // provider is consulted.
                    if (!listOf("browser", "qr").contains(method)) {
                        Checks.fail("Failed requirement.")
                        return null
                    }
                    val enabled = provider.isEnabled()
                    val account = provider.account as AccountStore
                    val mobileCaps = provider.capabilities as NoArgFunction
                    if (!enabled) {
                        Checks.fail("Failed requirement.")
                        return null
                    }
                    // A provider key is allowed only with the browser method and only when
                    // capabilities enable that provider's sign-in. For example, "telegram" passes
                    // only if telegramSignIn is true, and any key other than "google" or
                    // "telegram" is rejected.
                    if (reqKey != null && (!method.equals("browser") || !provider.isEnabled() ||
                            when (reqKey) {
                                "google" -> !(mobileCaps.invoke() as MobileCapabilities).config.googleSignIn
                                "telegram" -> !(mobileCaps.invoke() as MobileCapabilities).config.telegramSignIn
                                else -> true
                            })
                    ) {
                        Checks.fail("Failed requirement.")
                        return null
                    }
                    snapshot = account.getSnapshot()
                    // The flow refuses to start while any pending entry exists.
                    if (snapshot.pending.isNotEmpty()) {
                        Checks.fail("Failed requirement.")
                        return null
                    }
                    val pendingCount = snapshot.pending.size
                    // Queue plus pending must stay below 8; since pending is empty at this point,
                    // a queue of 7 passes and a queue of 8 fails.
                    if (snapshot.queue.size + pendingCount >= 8) {
                        Checks.fail("Failed requirement.")
                        return null
                    }
                    val accountApi = account.api
                    val methods = (mobileCaps.invoke() as MobileCapabilities).config.quickAuth
                    // These values are saved before the switch, so the label 1 branch has the
                    // snapshot and both per-run values after resuming.
                    session = snapshot
                    this.timestamp = timestamp
                    this.intentVersion = intentVersion
                    label = 1
                    val httpApi = accountApi as ApiServiceImpl
                    // Host resolution runs on the background dispatcher with the quickAuth list
                    // and the "/app/auth/device" path. label is set to 1 first, so a suspended
                    // result resumes into that branch.
                    resolved = ContextSwitch.runIn(
                        Dispatch.background,
                        HostResolveTask(this.requestKey, httpApi, methods, true, "/app/auth/device", null, null),
                        this,
                    )
                    if (resolved === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    snapshot = session!!
                    Preconditions.throwOnResume(result)
                    resolved = result
                }
                3 -> {
                    val error = cancellation
                    Preconditions.throwOnResume(result)
                    throw error!!
                }
                else -> {
                    StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            host = resolved as String
            val mobileCaps = provider.capabilities as NoArgFunction
            val account = provider.account as AccountStore
            // Whichever branch supplied the host, it must still be in the current quickAuth list.
            if (!(mobileCaps.invoke() as MobileCapabilities).config.quickAuth.contains(host)) {
                Checks.fail("Failed requirement.")
                return null
            }
            // The provider's intent version is compared with the one this run started with, so a
            // newer sign-in intent set during the suspension makes this run abort.
            if (provider.intentVersion != intentVersion) {
                Aborts.abort("sign-in intent changed")
                return null
            }
            account.activate(timestamp)
            // Device name is capped at 128 code points
            val codePoints = (account.deviceName.invoke() as String).codePoints().limit(128L).toArray()
            val deviceName = String(codePoints, 0, codePoints.size)
            if (Texts.isBlank(deviceName)) {
                Checks.fail("Failed requirement.")
                return null
            }
            // 32 random bytes in unpadded URL-safe Base64 give a 43-character value, which is kept
            // in the record and sent in the request.
            val bytes = ByteArray(32)
            SecureRandom().nextBytes(bytes)
            val encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
            val requestId = UUID.randomUUID().toString()
            val clientId = snapshot.clientId
            val epoch = snapshot.epoch
            val device = snapshot.device
            val deviceId = device?.id
            // The local expiry is 330 seconds after the provider clock, written as ISO-8601 text
            // by Instant.toString; the reply's expiry is later compared with it.
            val instant = ((provider.clock as NoArgFunction).invoke() as Instant).plusSeconds(330L).toString()
            val isBrowser = method.equals("browser")
            val details = LoginPolling(intervalSeconds = 5)
            // The record combines a fresh random request id, the snapshot's client id, epoch and
            // device id, the resolved host and a 5-second poll interval.
            record = AuthState(
                null, "login-requests", null, null, encoded, requestId,
                clientId, epoch, deviceId, instant, null, details, host, 15726621,
            )
            // The record is persisted, stored under the intent version and published before the
            // network call; the rollback in the catch below works from this same record.
            account.persist(timestamp, record)
            this.provider.store(timestamp, intentVersion, record)
            provider.publish(record, true)
            val accountApi = account.api
            val request = ConnectionState(deviceName, clientId, encoded)
            // The snapshot is no longer needed, while host and record are kept for the label 2
            // resume.
            session = null
            requestRecord = host
            step = record
            this.timestamp = timestamp
            this.intentVersion = intentVersion
            label = 2
            response = (accountApi as ApiServiceImpl).startLoginRequest(request, host, this)
            if (response === suspended) {
                return suspended
            }
        }
        val reply = response as LoginRequestStarted
        val replyId = reply.requestId
        val url = reply.verificationUri
        val interval = reply.intervalSeconds
        // The reply is accepted only when its request id passes the presence check and its device
        // grant is not blank.
        if (TextPresence.has(replyId) && !Texts.isBlank(reply.deviceGrant)) {
            val expiresAt = Instant.parse(reply.expiresAt)
            // The server's expiry may not be later than the local one. With a local expiry of
            // now+330s, a reply expiring at now+300s passes and one at now+400s fails.
            if (!expiresAt.isAfter(Instant.parse(record.expiresAt))) {
                val details = record.details
                if (details != null) {
                    // The poll interval is raised to at least 5 seconds; a reply of 3 gives
                    // pollEvery 5 and a first poll 5 seconds after the clock's current time.
                    val pollEvery = if (interval < 5) 5 else interval
                    val clock = provider.clock as NoArgFunction
                    val loginState = provider.loginState as LoginStateHolder
                    // The copy takes the server's request id and expiry, sets status "pending" and
                    // resets attempts to 0, and fills code, URI and poll schedule into the
                    // details.
                    val updated = AuthState.copyOf(
                        record, reply.requestId, reply.expiresAt, null, null, null, "pending", null, null, 0, null,
                        details.copy(
                            code = reply.userCode, uri = reply.verificationUri, intervalSeconds = pollEvery, attempts = 0,
                            nextPollAt = (clock.invoke() as Instant).plusSeconds(pollEvery.toLong()).toString(),
                        ),
                        null, null, false, 32488431,
                    )
                    // Only a cancellation during this store is handled here; other exceptions
                    // propagate unchanged.
                    try {
                        this.provider.store(timestamp, intentVersion, updated)
                    } catch (e: CancellationException) {
                        // Roll the stored state back without being cancelled, then rethrow
                        val rollback = RollbackTask(provider, record, updated, null, 2)
                        // The fields are cleared and the exception is saved with label 3, so if
                        // the rollback suspends, the resume lands in the branch that rethrows it.
                        session = null
                        requestRecord = null
                        step = null
                        cancellation = e
                        this.timestamp = timestamp
                        this.intentVersion = intentVersion
                        label = 3
                        // If the rollback completes without suspending, the exception is thrown
                        // right here.
                        if (ContextSwitch.runIn(NonCancellable, rollback, this) !== suspended) {
                            throw e
                        }
                        return suspended
                    }
                    (provider.account as AccountStore).persist(timestamp, updated)
                    // The reply's expiry must still be ahead of the clock, and the server's own
                    // interval must be at least 5.
                    if (expiresAt.isAfter(clock.invoke() as Instant) && interval >= 5) {
                        val mobileCaps = provider.capabilities as NoArgFunction
                        // The verification URL and user code must pass the match against
                        // quickAuth, and the URL must equal the host followed by
                        // "/app/auth/device" exactly.
                        if (UrlChecks.match(url, reply.userCode, (mobileCaps.invoke() as MobileCapabilities).config.quickAuth) != null) {
                            if (url!!.equals(host + "/app/auth/device")) {
                                // Published with false, unlike the first publish with true, once
                                // every check has passed.
                                provider.publish(updated, false)
                                // With a provider key, the current UI auth URL gets provider and
                                // app parameters; key "google" appends
                                // "&provider=google&app=android". A missing auth URL fails.
                                if (reqKey != null) {
                                    val uiState = provider.uiState as StateCell
                                    val current = (loginState.state as StateCell).value as AccountUiState
                                    val authUrl = ((loginState.state as StateCell).value as AccountUiState).authUrl
                                    if (authUrl == null) {
                                        Checks.fail("Required value was null.")
                                        return null
                                    }
                                    val next = AccountUiState.copyOf(
                                        current, null, false, false,
                                        authUrl + "&provider=" + reqKey + "&app=android", 383,
                                    )
                                    uiState.updateState(null, next)
                                }
                                // This is the only path that returns Unit.
                                return UnitValue.INSTANCE
                            }
                            Checks.fail("Failed requirement.")
                            return null
                        }
                        Checks.fail("Failed requirement.")
                        return null
                    }
                    Checks.fail("Failed requirement.")
                    return null
                }
                Checks.fail("Required value was null.")
                return null
            }
            Checks.fail("Failed requirement.")
            return null
        }
        Checks.fail("Failed requirement.")
        return null
    }
}

/*
 * Drives quick sign-in: it creates an AuthIntent for a flow, sends the start request, and then
 * moves the stored intent through the status responses, native results and grants until a sign-in
 * result is handed to the store. Every step saves the new intent copy through AccountStore and
 * then publishes it as FlowUiState through showIntent, so the store and the screen move together.
 * Two counters fence the work: the store generation captured in sessionGeneration, and
 * mainGeneration, which reset and invalidateMainRequest bump. runMainRequest wraps callers in a
 * non-queuing mutex, turns failures into message keys, and afterwards restores either the parked
 * intent or the fresh quick state.
 */
package unnamed

import java.io.IOException
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Coordinates the quick sign-in flows. It starts, resumes and completes stored
 * intents and publishes the resulting UI state. Work is fenced by the store's
 * session generation and by a local request generation.
 */
class SignInCoordinator(
  private val session: AccountStore,
  private val listener: () -> Unit,
) {
  /**
   * Read again on every call, so capability changes in the store take effect without rebuilding
   * the coordinator.
   */
  private val config: () -> MobileCapabilities = { session.capabilities() }
  private val clock: () -> Instant = { Instant.now() }

  // Only one main request runs at a time.
  private val inFlight = Mutex()

  /**
   * The writable side of flowState; every state change in this class replaces the whole value.
   */
  val stateHolder = MutableStateFlow(FlowUiState())

  /** Observable sign-in state. */
  val flowState: StateHolder<FlowUiState> = StateHolder(stateHolder)

  // Flow id of the intent currently shown.
  private var currentFlow: String = "main"

  /**
   * Held until a mutation has started and its intent is still current; reset, clearFlows,
   * cancelFlow, invalidateMainRequest and a completed status all clear it.
   */
  var pendingPassword: String? = null

  // Generation of the account store this coordinator works against.
  private var sessionGeneration: Long = session.currentGeneration()

  // Bumped on every reset; a request that captured an older value discards its result.
  private var mainGeneration: Long = 0

  // Intent to restore once the running main request has released the latch.
  var parkedIntent: AuthIntent? = null

  /** The stored intent of the current flow, valid for the current epoch and not yet expired. */
  fun activeIntent(): AuthIntent {
    // single throws when the current flow has no stored intent or has more than one.
    val intent = session.snapshot().intents.single { it.flowId == currentFlow }
    // deadline adds a minute for completing intents, so an intent that is past its expiry can
    // still pass here while it completes.
    require(intent.epoch == session.snapshot().epoch && clock().isBefore(deadline(intent)))
    return intent
  }

  /** The stored main intent, valid for the current epoch and not yet expired. */
  fun mainIntent(): AuthIntent {
    val intent = session.snapshot().intents.single { it.flowId == "main" }
    require(intent.epoch == session.snapshot().epoch && clock().isBefore(deadline(intent)))
    return intent
  }

  /** Starts a proof flow for a main intent that asks for proof or a link. */
  suspend fun reauthenticate(method: String, provider: String, returnTo: String) {
    // Each mainIntent call reads the store again, and each call repeats the epoch and expiry
    // check.
    require(setOf("proof_required", "link_required").contains(mainIntent().status))
    require(!(method == "email" && mainIntent().purpose == "link" && mainIntent().method != "providers"))
    // Only one proof flow may exist at a time; a second reauthenticate fails until the first is
    // removed.
    require(session.snapshot().intents.none { it.flowId == "proof" })
    start(method, provider, "reauth", returnTo, "proof")
  }

  /** Resumes a stored intent; a 401 is retried once while the intent is still valid. */
  suspend fun resumeIntent(intent: AuthIntent) {
    // Both generations are captured before the first network call, so the single 401 retry can
    // tell whether a reset or a store switch happened meanwhile.
    val generation = sessionGeneration
    val requestGeneration = mainGeneration
    if (intent.method == "mutations") {
      val result = try {
        session.api.fetchMutationResult(intent, true)
      } catch (error: ApiException) {
        // A mutation result is fetched again only for a 401 that arrives before the intent
        // expires, and then only once, with the second argument false.
        if (error.status != 401 || !clock().isBefore(Instant.parse(intent.expiresAt))) {
          throw error
        }
        check(mainGeneration == requestGeneration) { "Quick continuation invalidated" }
        session.requireCurrent(generation, intent)
        session.api.fetchMutationResult(intent, false)
      }
      // The store generation is checked again after the fetch so that a result for a replaced
      // store is never completed.
      session.requireGeneration(generation)
      session.completeSignIn(result, generation, intent.nonce)
      stateHolder.value = FlowUiState(status = "complete")
      return
    }
    val status = try {
      session.api.fetchStatus(intent)
    } catch (error: ApiException) {
      if (error.status != 401) {
        throw error
      }
      check(mainGeneration == requestGeneration) { "Quick continuation invalidated" }
      session.requireCurrent(generation, intent)
      // Whether the intent awaits approval chooses the retry call below: awaitApproval when it
      // does, otherwise pollStatus with the stored token and grant code.
      val awaiting = intent.awaitingApproval
      if (!clock().isBefore(Instant.parse(intent.expiresAt))) {
        throw error
      }
      // The intent is saved and shown as code entry, but the original 401 is still thrown, so
      // runMainRequest also publishes its failure message.
      if (intent.method == "email" && intent.confirmationToken == null && !awaiting && intent.grantCode == null) {
        // Without anything to poll with, the e-mail flow falls back to code entry.
        val fallback = intent.copy(status = "code", previousStatus = null)
        session.saveIntent(generation, fallback)
        showIntent(fallback)
        throw error
      }
      if (!awaiting) {
        session.api.pollStatus(intent, confirmationToken = intent.confirmationToken, grantCode = intent.grantCode)
      } else {
        session.api.awaitApproval(intent)
      }
    }
    handleStatus(intent, status)
  }

  /**
   * Runs one main request under the busy latch, publishes loading and failure
   * state, and restores the parked intent after the latch is released.
   */
  suspend fun runMainRequest(block: suspend () -> Unit): FlowUiState {
    // A second call while one is running is not queued: it returns the current state and never
    // runs its block.
    if (!inFlight.tryLock()) return flowState.value
    // Compared in every branch below, so a request that was invalidated while it ran leaves the
    // state of the newer one alone.
    val generation = mainGeneration
    stateHolder.value = flowState.value.copy(message = null, loading = true)
    try {
      block()
    } catch (cancel: CancellationException) {
      if (mainGeneration == generation) {
        stateHolder.value = FlowUiState()
      }
      throw cancel
    } catch (error: Exception) {
      if (mainGeneration == generation) {
        // The first matching case wins. For example, a 401 while the screen shows "code" gives the
        // code-rejected key, a 401 in any other status falls through to the generic key, and a 422
        // maps to the e-mail key only in the idle or complete status.
        val message = when {
          error is ApiException && error.status == 429 -> "account.feedback.rate_limited"
          error is ApiException && error.status == 422 &&
            setOf("idle", "complete").contains(flowState.value.status) -> "account.feedback.invalid_email"
          error is ApiException && error.status == 401 &&
            flowState.value.status == "code" -> "account.quick.code_rejected"
          error is IOException -> "account.quick.network_failed"
          else -> "account.quick.failed"
        }
        stateHolder.value = flowState.value.copy(message = message)
      }
    } finally {
      if (mainGeneration == generation) {
        stateHolder.value = flowState.value.copy(loading = false)
      }
      // The parked intent is taken and cleared before unlocking, and restore runs only after
      // unlock, so the restored state is not blocked by the latch.
      val parked = parkedIntent
      parkedIntent = null
      inFlight.unlock()
      if (parked != null) {
        restore(parked)
      } else if (mainGeneration == generation && session.currentGeneration() == sessionGeneration) {
        restore(null)
      }
    }
    return flowState.value
  }

  /** Creates and stores a new intent for [flowId] and sends the start request. */
  suspend fun start(method: String, provider: String, purpose: String, returnTo: String, flowId: String) {
    // While any stored intent uses the login-requests method, no flow of any kind can start.
    require(session.snapshot().intents.none { it.method == "login-requests" }) { "device request still owns Main" }
    // A main start adopts the store's current generation and wipes all flows; any other flow must
    // run against the generation already held.
    if (flowId == "main") {
      sessionGeneration = session.currentGeneration()
      clearFlows()
    } else {
      session.requireGeneration(sessionGeneration)
    }
    val requestGeneration = mainGeneration
    // A proof flow reuses the device proof of the main intent; single throws when no main intent
    // is stored.
    val deviceProof = if (flowId != "main") {
      session.snapshot().intents.single { it.flowId == "main" }.deviceProof
    } else {
      val formats = config().quickAuth.allowedPublicOrigins
      val api = session.api as AuthApiClient
      // A single provider can reuse the cached proof.
      if (api.providers.size == 1 && !api.forceRefresh) {
        api.cachedProof
      } else {
        withContext(Dispatchers.IO) { api.createProof(provider, formats) }
      }
    }
    // Building the proof may suspend, so both generations are checked again before anything is
    // stored.
    check(requestGeneration == mainGeneration) { "Quick preparation invalidated" }
    session.requireGeneration(sessionGeneration)
    val snapshot = session.snapshot()
    // Stored intents plus pending cleanups must stay below 8: 5 intents and 2 cleanups pass, 5 and
    // 3 fail.
    require(snapshot.intents.size + snapshot.cleanups.size < 8) { "cleanup capacity" }
    val mainIntent = snapshot.intents.firstOrNull { it.flowId == "main" }
    val bytes = ByteArray(32)
    SecureRandom().nextBytes(bytes)
    // 32 random bytes give a 43-character URL-safe state without padding.
    val state = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    val nonce = UUID.randomUUID().toString()
    val installationId = session.installationId
    val epoch = snapshot.epoch
    val deviceId = snapshot.deviceId
    // A new intent lives 330 seconds; the server's expiry may shorten this but never extend it.
    val expiresAt = clock().plusSeconds(330L).toString()
    // Proof flows copy the main intent's step or default to a link step; other flows have no step.
    val step = if (flowId == "proof") mainIntent?.step ?: FlowStep(kind = "link") else null
    val intent = AuthIntent(
      flowId = flowId,
      method = method,
      provider = provider,
      purpose = purpose,
      state = state,
      nonce = nonce,
      installationId = installationId,
      epoch = epoch,
      deviceId = deviceId,
      expiresAt = expiresAt,
      step = step,
      deviceProof = deviceProof,
    )
    // The intent is stored before the network call, so a failed or interrupted start leaves a
    // record that a rejected e-mail login removes below.
    session.saveIntent(sessionGeneration, intent)
    currentFlow = flowId
    // A proof flow links to the main intent when that one is a link flow.
    val linkedIntent = mainIntent?.takeIf { flowId == "proof" && it.purpose == "link" }
    // Set only when a proof flow started with "providers" links to a main link intent: a main
    // e-mail method gives "email", any other method gives "provider".
    val linkMethod = linkedIntent?.method
      ?.takeIf { method == "providers" }
      ?.let { if (it == "email") "email" else "provider" }
    val request = FlowStartRequest(
      purpose,
      state,
      installationId,
      returnTo,
      intent.step,
      linkMethod,
      linkedIntent?.requestId,
      linkedIntent?.state,
      linkedIntent?.nonce,
    )
    // Only login starts go without an access token.
    val accessToken = if (purpose == "login") null else session.requireAccessToken(sessionGeneration)
    val response = try {
      if (method == "email") {
        session.api.startEmail(request, accessToken, intent.deviceProof)
      } else {
        session.api.startProvider(request, accessToken, intent.deviceProof)
      }
    } catch (error: ApiException) {
      // Only e-mail logins rejected with 400, 422 or 429 remove their intent; the error is
      // rethrown in every case.
      if (method == "email" && purpose == "login" && setOf(400, 422, 429).contains(error.status)) {
        // A rejected e-mail login removes its still unstarted intent.
        synchronized(session.lock) {
          session.requireCurrent(sessionGeneration, intent)
          require(intent.status == "starting" && intent.requestId.isBlank())
          val current = session.storage.read()
          session.storage.write(current.copy(entries = current.intents.filter { it != intent }))
        }
      }
      throw error
    }
    try {
      session.requireCurrent(sessionGeneration, intent)
    } catch (cancel: CancellationException) {
      // If the intent was replaced while the start was in flight, the server request is cancelled
      // under NonCancellable so the cleanup call itself survives the cancellation.
      withContext(NonCancellable) {
        session.api.cancelRequest(intent, response.requestId, response.expiresAt)
      }
      throw cancel
    }
    // The response must carry a request id and a display code, and its expiry must still lie
    // ahead.
    require(
      !response.requestId.isBlank() &&
        !response.displayCode.isBlank() &&
        clock().isBefore(Instant.parse(response.expiresAt)),
    )
    // With the 330-second local expiry, a response expiring 400 seconds from the start is
    // rejected.
    require(!Instant.parse(response.expiresAt).isAfter(Instant.parse(intent.expiresAt)))
    val started = intent.copy(
      requestId = response.requestId,
      expiresAt = response.expiresAt,
      displayCode = response.displayCode,
      retryAfter = response.retryAfter,
      nativeChallenge = response.nativeChallenge,
      status = if (method == "email") "code" else "native",
    )
    // Non-e-mail flows continue in the native sheet, so they need the challenge it will echo back.
    if (method != "email") {
      require(!started.nativeChallenge.isNullOrBlank())
    }
    session.saveIntent(sessionGeneration, started)
    showIntent(started)
  }

  /** Applies the outcome of the native sign-in sheet to [intent]. */
  private suspend fun finishNativeSignIn(intent: AuthIntent, result: NativeResult) {
    when (result) {
      is NativeSuccess -> {
        // The credential must echo the challenge issued at start, otherwise nothing is submitted.
        require(result.credential.nonce == intent.nativeChallenge)
        session.api.submitNativeCredential(intent, result.credential)
        session.requireGeneration(sessionGeneration)
        // Marking the intent as completing extends its deadline by 60 seconds while the status is
        // polled.
        markCompleting(intent)
        val status = session.api.pollStatus(intent)
        handleStatus(intent, status)
      }
      // A failure also cancels the flow and then lays its message over the state that cancelFlow
      // published.
      NativeCancelled -> cancelFlow()
      is NativeFailure -> {
        cancelFlow()
        stateHolder.value = stateHolder.value.copy(message = result.message)
      }
    }
  }

  /** Resets the store and the UI state and restores the quick state afresh. */
  suspend fun reset(): FlowUiState {
    // Bumped first so that a running request sees the change and discards its state updates.
    mainGeneration += 1L
    session.clearIntents(session.currentGeneration())
    pendingPassword = null
    currentFlow = "main"
    stateHolder.value = FlowUiState()
    // Read again after the intents are cleared, so later work is fenced by the store's generation
    // after the reset.
    sessionGeneration = session.currentGeneration()
    restore(null)
    return flowState.value
  }

  /** Removes every stored intent and resets the UI state. */
  fun clearFlows() {
    session.requireGeneration(sessionGeneration)
    // Iterates one snapshot and removes each of its flows by id.
    for (intent in session.snapshot().intents) {
      session.replaceIntent(sessionGeneration, intent.flowId, null)
    }
    pendingPassword = null
    currentFlow = "main"
    stateHolder.value = FlowUiState()
  }

  /** Drops the current flow and shows the main intent again, if there is one. */
  fun cancelFlow() {
    session.requireGeneration(sessionGeneration)
    session.replaceIntent(sessionGeneration, currentFlow, null)
    currentFlow = "main"
    pendingPassword = null
    // When the dropped flow was main itself, nothing is found here and the state goes back to
    // empty.
    val main = session.snapshot().intents.firstOrNull { it.flowId == "main" }
    if (main != null) {
      showIntent(main)
    } else {
      stateHolder.value = FlowUiState()
    }
  }

  suspend fun restore(intent: AuthIntent?) {
    session.restoreQuickState(clock, intent)
  }

  /** Invalidates the running main request. */
  fun invalidateMainRequest() {
    // Leaves stored intents and the latch alone; only the running request's results are ignored.
    mainGeneration += 1L
    pendingPassword = null
    stateHolder.value = FlowUiState()
  }

  /**
   * Native sign-in also needs the google flag on top of the general quick-auth check.
   */
  fun isNativeQuickAuthAllowed(): Boolean {
    return isQuickAuthAllowed() && config().quickAuth.google
  }

  /** Resets and then shows [message]. */
  suspend fun resetWithMessage(message: String?): FlowUiState {
    reset()
    stateHolder.value = flowState.value.copy(message = message)
    return flowState.value
  }

  /** Redeems a grant for the main intent, either as a link or as a mutation. */
  suspend fun completeGrant(grant: QuickGrant) {
    session.requireGeneration(sessionGeneration)
    // The grant must be for this device and unexpired before it is stored on the main intent.
    require(
      grant.deviceId == session.snapshot().deviceId &&
        clock().isBefore(Instant.parse(grant.expiresAt)),
    )
    val main = mainIntent()
    val granted = main.copy(grantCode = grant.code)
    session.saveIntent(sessionGeneration, granted)
    // A link grant is redeemed by polling; any other purpose starts a mutation.
    if (main.purpose == "link") {
      currentFlow = "main"
      markCompleting(granted)
      val status = session.api.pollStatus(granted, grantCode = grant.code)
      handleStatus(granted, status)
      return
    }
    // The mutation adopts the grant's expiry instead of the intent's.
    val mutating = granted.copy(expiresAt = grant.expiresAt, status = "mutation_starting")
    session.saveIntent(sessionGeneration, mutating)
    showIntent(mutating)
    val api = session.api
    val accessToken = session.requireAccessToken(sessionGeneration)
    val response = api.startMutation(mutating, accessToken, pendingPassword)
    // The same cancel-then-rethrow step as in start, so an orphaned server mutation is cancelled.
    try {
      session.requireCurrent(sessionGeneration, mutating)
    } catch (cancel: CancellationException) {
      withContext(NonCancellable) {
        session.api.cancelRequest(mutating, response.requestId, response.expiresAt)
      }
      throw cancel
    }
    // The password is kept until the mutation has started and its intent is still current.
    pendingPassword = null
    val completing = mutating.copy(
      requestId = response.requestId,
      expiresAt = response.expiresAt,
      status = "completing",
    )
    session.saveIntent(sessionGeneration, completing)
    val result = session.api.fetchMutationResult(completing, false)
    session.requireGeneration(sessionGeneration)
    session.completeSignIn(result, sessionGeneration, completing.nonce)
    stateHolder.value = FlowUiState(status = "complete")
  }

  /** Publishes the UI state for [intent]. */
  fun showIntent(intent: AuthIntent) {
    val status = intent.status
    val step = intent.step
    // The challenge is exposed only while the status is "native".
    val nativeChallenge = intent.nativeChallenge.takeIf { status == "native" }
    // Loading follows the latch, so an intent shown during a main request still appears busy.
    val busy = inFlight.isLocked
    val isProof = intent.flowId == "proof"
    // Without a step, a link purpose still shows as a "link" step.
    val stepKind = step?.kind ?: intent.purpose.takeIf { it == "link" }
    val stepHint = step?.hint
    // A password is asked for only when a password_setup step has none pending.
    val needsPassword = step?.kind == "password_setup" && pendingPassword == null
    stateHolder.value = FlowUiState(
      status = status,
      displayCode = intent.displayCode,
      retryAfter = intent.retryAfter,
      nativeChallenge = nativeChallenge,
      loading = busy,
      isProof = isProof,
      stepKind = stepKind,
      stepHint = stepHint,
      needsPassword = needsPassword,
    )
  }

  /**
   * Quick auth needs the enabled flag and support for contract version 2.
   */
  fun isQuickAuthAllowed(): Boolean {
    val settings = config().quickAuth
    return settings.enabled && settings.contractVersions.contains(2)
  }

  /** Applies a status response from the server to [intent]. */
  suspend fun handleStatus(intent: AuthIntent, status: QuickStatusResponse) {
    session.requireGeneration(sessionGeneration)
    // The intent must still be stored, matched by nonce and epoch, before any status is applied.
    require(session.snapshot().intents.any { it.nonce == intent.nonce && it.epoch == intent.epoch })
    // A different request id or display code means the status belongs to another request; only a
    // login without a result or grant may end this way.
    if (status.requestId != intent.requestId || status.displayCode != intent.displayCode) {
      // The server no longer knows this request; a login falls back to e-mail help.
      require(intent.purpose == "login" && status.result == null && status.grant == null)
      clearFlows()
      stateHolder.value = flowState.value.copy(message = "account.quick.email_help")
      return
    }
    // Waiting statuses clear the confirmation token and the approval flag, so the next resume
    // polls from scratch.
    when (status.status) {
      "link_required", "pending", "registration_required", "recovery_required",
      "email_required", "email_login_required", "google_login_required", "account_link_required" -> {
        require(status.result == null && status.grant == null)
        val updated = intent.copy(
          status = status.status,
          previousStatus = null,
          confirmationToken = null,
          awaitingApproval = false,
        )
        session.saveIntent(sessionGeneration, updated)
        showIntent(updated)
      }
      "complete" -> {
        // A completed reauth carries a grant instead of a result; the proof intent is removed and
        // the grant moves to main under the store lock.
        if (intent.purpose == "reauth") {
          require(status.result == null)
          val grant = requireNotNull(status.grant)
          // Drop the reauth intent and hand its grant to the main intent.
          synchronized(session.lock) {
            session.requireGeneration(sessionGeneration)
            val current = session.storage.read()
            val remaining = current.intents.filter { it.flowId != intent.flowId }
            val updated = remaining.map {
              if (it.flowId == "main") it.copy(grantCode = grant.code) else it
            }
            session.storage.write(current.copy(entries = updated))
          }
          currentFlow = "main"
          completeGrant(grant)
          return
        }
        // Other purposes must carry a verified result and no grant.
        require(status.grant == null)
        val result = requireNotNull(status.result)
        require(result.verification == "verified")
        session.completeSignIn(result, sessionGeneration, intent.nonce)
        pendingPassword = null
        stateHolder.value = FlowUiState(status = "complete")
      }
      "code" -> {
        // The code status is accepted only for Google provider logins.
        require(intent.method == "providers" && intent.provider == "google" && intent.purpose == "login")
        require(status.result == null && status.grant == null)
        val retryAfter = requireNotNull(status.retryAfter)
        val expiresAt = Instant.parse(status.expiresAt)
        require(!expiresAt.isAfter(Instant.parse(intent.expiresAt)) && clock().isBefore(expiresAt))
        // Parsed only so that a malformed retry time throws before the intent is saved.
        Instant.parse(retryAfter)
        val updated = intent.copy(
          expiresAt = status.expiresAt,
          retryAfter = retryAfter,
          nativeChallenge = null,
          status = "code",
          previousStatus = null,
          confirmationToken = null,
        )
        session.saveIntent(sessionGeneration, updated)
        showIntent(updated)
        // The rejection message is laid over the state that showIntent just published.
        if (status.codeRejected) {
          stateHolder.value = flowState.value.copy(message = "account.quick.code_rejected")
        }
      }
      else -> error("unknown quick status")
    }
  }

  /** Marks [intent] as completing and remembers the status it had before. */
  fun markCompleting(intent: AuthIntent) {
    val previous = intent.previousStatus
    // The first status is kept across repeated marking: "native" becomes completing with previous
    // "native", and marking again still keeps "native".
    val completing = intent.copy(status = "completing", previousStatus = previous ?: intent.status)
    session.saveIntent(sessionGeneration, completing)
    showIntent(completing)
  }

  companion object {
    /** Expiry of [intent]; a completing intent gets one more minute. */
    @JvmStatic
    fun deadline(intent: AuthIntent): Instant {
      // For an expiry T, a completing intent is valid until T plus 60 seconds; any other status
      // ends at T.
      val instant = Instant.parse(intent.expiresAt)
      if (intent.status == "completing") {
        return instant.plusSeconds(60L)
      }
      return instant
    }
  }
}

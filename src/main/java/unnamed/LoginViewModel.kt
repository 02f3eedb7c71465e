/*
 * Holds the account screen's whole UI state in one MutableStateFlow of AccountUiState; init fills
 * it from the store's flows and from three controllers, and every handler writes it with copy.
 * onEvent is the single entry point for user events: it tries dismissals, session resume, the
 * quick sign-in code step, login-request actions, account actions, and then form and deletion
 * events, in that order, and checks most of them against busy, ready, locked and back-stack
 * conditions. Long work runs in viewModelScope, and generation counters drop results that arrive
 * after a newer request. Two cooldowns feed a once-a-second countdown that startResendTimer
 * restarts whenever either cooldown is reset.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.TimeSource

/**
 * loginCooldown gates sendPasswordReset and feeds resendRemainingSeconds. resetCooldown gates
 * sending the e-mail code in requestEmailCode and feeds passwordResetRemainingSeconds.
 */
class LoginViewModel(
    private val appStore: AccountStore,
    private val loginCooldown: Cooldown,
    private val resetCooldown: Cooldown
) : ViewModel() {

    /**
     * Generation counter for account deletion. Each new dialog, cancel, pending deletion and each
     * deletion started (password, code or Google) bumps it, so an older result that returns later is dropped.
     */
    private var requestId = 0L
    /**
     * Generation counter for requestEmailCode: each call that gets past its checks bumps it, and
     * only the latest call's result clears isEmailSending and sets emailSent.
     */
    private var emailRequestId = 0L
    /**
     * Mirrors appStore.isReady. Login-request actions need it, except ShowLoginRequests, and
     * account actions need it, except ManageSubscription and RestorePurchases.
     */
    private var isReady = false
    private var submitJob: Job? = null
    private var resendJob: Job? = null
    /**
     * Holds the password reset send started by sendPasswordReset. A ModeChanged cancels it, and
     * its finally block then clears isSubmitting.
     */
    private var verifyJob: Job? = null
    /**
     * The only countdown loop. startResendTimer cancels the previous loop before it starts a new
     * one, so two loops never tick at once.
     */
    private var countdownJob: Job? = null
    /** The status refresh that runs while the activity is resumed (MainActivity starts and cancels it). */
    @JvmField
    var refreshJob: Job? = null

    // The home's quota renewal (DispatchFunction2 kind 2, requestQuotaRenewal, launches ya kind 2): the store
    // that renews, the clock a plan's end is read at, and the renewal this model asked for last.
    @JvmField val accountStore: AccountStore = appStore
    @JvmField val clock: () -> java.time.Instant = { java.time.Instant.now() }
    @JvmField var renewalRequested = false
    @JvmField var renewalPlan: QuotaPlan? = null
    /**
     * renewQuota writes its outcome only when the generation it was given equals this field.
     * Raising this field before a new request therefore silences every renewal still in flight.
     */
    @JvmField var renewalGeneration = 0L
    private var dismissPending = false
    // A sign-in refused for the account's device limit: the status screen shows the conflict card until the next try.
    private var deviceConflict = false
    private var pendingPrompt: PendingAction? = null
    private var sendingDisabled = false

    private val timeSource: TimeSource = TimeSource.Monotonic
    /**
     * The quick sign-in coordinator. Its flowState status strings ("idle", "complete", "code") and
     * its loading flag decide which onEvent branches run.
     */
    private val syncController = SignInCoordinator(appStore, FlowDependencies(6))
    /**
     * The state of recoveryController and confirmationController (isVisible, isProcessing, step)
     * blocks account and form events while either is active.
     */
    private val recoveryController = RecoveryController(appStore)
    private val confirmationController = ConfirmationController(appStore)

    /**
     * The arguments are positional, so each one's place must match AccountUiState's constructor
     * order. The collectors in init replace the fields they mirror once their flows emit.
     */
    private val _state = MutableStateFlow(
        AccountUiState(
            false, false, FlowUiState(), RecoveryState(), ConfirmationState(), false, Idle, false, false,
            Mode.SIGN_IN, "", "", "", false, false, null, false, false, 0, 0, false, null, false, null,
            EmptyBanner, EmptyDialog, false, "", false, null, false, null, FormFocus(), FieldState(), FieldState()
        )
    )
    /**
     * Read-only view of _state. Code in this class reads state.value and _state.value
     * interchangeably because both refer to the same flow.
     */
    val state: StateFlow<AccountUiState> = _state.asStateFlow()

    /** The state as the quota renewal writes it. */
    val mutableState: MutableStateFlow<AccountUiState> get() = _state

    /** Ends the progress a relink showed (MainActivityStateCollector's relink, the other version's). */
    fun clearProgress() {
        // Only clears isLoading. It does not cancel a block that withLoading started, so that
        // block's finally clears the flag again when it ends.
        _state.value = _state.value.copy(isLoading = false)
    }

    /** Renews the plan's quota period under the request generation; the home shows the store's outcome of it. */
    suspend fun renewQuota(plan: QuotaPlan, generation: Long) {
        // Waits for the store's renewal to finish, then reads renewalState.value as it stands at
        // that moment, not as it stood when the call began.
        appStore.renewQuota(plan, generation)
        val outcome = appStore.renewalState.value
        // A later request's outcome is the one shown; the plan stays asked for, so only a new period renews again.
        if (generation == renewalGeneration) _state.value = _state.value.withRenewal(outcome)
    }

    private var nextDeadline = Long.MAX_VALUE

    init {
        // This block runs after the property initializers above it, so _state and the controllers
        // already exist. quickEmail, declared further down, is set to null only after this block
        // ends. Starting the timer here publishes any cooldown that is still running into the
        // first state.
        startResendTimer()
        viewModelScope.launch {
            // Every collector copies the whole state but changes one field. On viewModelScope's
            // main dispatcher each read-copy-write finishes without interleaving, so the
            // collectors do not undo each other's fields.
            syncController.flowState.collect { value -> _state.value = _state.value.copy(sync = value) }
        }
        viewModelScope.launch {
            recoveryController.state.collect { value -> _state.value = _state.value.copy(recovery = value) }
        }
        viewModelScope.launch {
            confirmationController.state.collect { value -> _state.value = _state.value.copy(confirmation = value) }
        }
        viewModelScope.launch {
            // A status change also recomputes flags, capabilities and quick-auth allowance,
            // because flags depends on the status being Verified.
            appStore.session.status.collect { value -> _state.value = _state.value.copy(target = value, status = flags(value), capabilities = appStore.capabilities(), quickAuthAllowed = isQuickAuthAllowed()) }
        }
        // Runs one connection check when the model is created; RetryConnection and the caller of
        // refreshJob start later checks.
        viewModelScope.launch { refreshStatus() }
        viewModelScope.launch {
            appStore.banner.collect { value -> _state.value = _state.value.copy(banner = value) }
        }
        viewModelScope.launch {
            appStore.dialog.collect { value -> _state.value = _state.value.copy(dialog = value) }
        }
        viewModelScope.launch {
            appStore.focus.collect { value -> _state.value = _state.value.copy(focus = value) }
        }
        viewModelScope.launch {
            appStore.emailField.collect { value -> _state.value = _state.value.copy(emailField = value) }
        }
        viewModelScope.launch {
            appStore.passwordField.collect { value -> _state.value = _state.value.copy(passwordField = value) }
        }
        viewModelScope.launch {
            // Kept in a plain field rather than in the UI state; only onEvent's checks read it.
            appStore.isReady.collect { value -> isReady = value }
        }
        // The signed-in account the store publishes: MainContent shows the signed-in content for a cached one.
        viewModelScope.launch {
            // A null account becomes AccountValue.Idle, and withStage runs because
            // secondaryContent depends on the account.
            appStore.accountStatus.collect { value -> _state.value = withStage(_state.value.copy(account = value ?: AccountValue.Idle)) }
        }
        // The settings screen's devices: the account's list once the store has loaded it.
        viewModelScope.launch {
            // Any value other than AccountsLoaded sets devices to null. The element type is not
            // checked at the cast, so a list of another type fails only when an item is read as a
            // DeviceRecord.
            appStore.accountsState.collect { value ->
                @Suppress("UNCHECKED_CAST")
                _state.value = _state.value.copy(devices = (value as? AccountsLoaded)?.let { DeviceList(it.accounts as List<DeviceRecord>) })
            }
        }
    }

    /**
     * The settings screen's flags as the store knows them: purchases in Google Play and Google sign-in as the server's
     * features offer them (google_billing, google_sign_in, read while checkConnection reaches the API), and whether the
     * account's e-mail is verified (the session's Verified status), which the purchases wait on.
     */
    private fun flags(target: Any?): AccountFlags =
        appStore.capabilities().let { AccountFlags(it.googleBilling, false, it.googleSignIn, target == Verified) }

    // Flags the screen as refreshing while the account manager checks availability.
    suspend fun refreshStatus() {
        // Set before the network check; the finally block below clears the flag even when
        // checkConnection throws or the coroutine is cancelled.
        _state.value = _state.value.copy(isRefreshing = true)
        try {
            val available = appStore.checkConnection()
            // Reads the session status again here instead of relying on the collector, so flags
            // match the moment the check finished.
            _state.value = _state.value.copy(isOffline = !available, status = flags(appStore.session.status.value), capabilities = appStore.capabilities(), quickAuthAllowed = isQuickAuthAllowed())
            // A signed-in account's devices are loaded again with its status (GET /devices).
            val signedIn = appStore.session.status.value.let { it == Active || it == Verified }
            // Reloads devices only when the server was reachable and the session is Active or
            // Verified. An offline or signed-out screen keeps the devices it already had.
            if (available && signedIn) appStore.loadAccounts(appStore.currentGeneration())
        } finally {
            _state.value = _state.value.copy(isRefreshing = false)
        }
    }

    /**
     * The status screen's stage besides the form: the device-limit conflict after a refused sign-in, the provisioning
     * wait (NoAction, ScreenContentLambda kind 3) while the signed-in account's device is being set up, else none.
     */
    private fun withStage(state: AccountUiState): AccountUiState = state.copy(
        secondaryContent = when {
            // The conflict takes priority: while deviceConflict is true the preparing wait is not
            // shown, even for a Pending account that is preparing.
            deviceConflict -> AccountSecondaryContent.Timed
            (state.account as? AccountValue.Pending)?.status == SetupStatus.preparing -> AccountSecondaryContent.NoAction
            else -> null
        }
    )

    /**
     * Recomputes the stage at once so the conflict card appears or disappears without waiting for
     * an account emission.
     */
    private fun setConflict(conflict: Boolean) {
        deviceConflict = conflict
        _state.value = withStage(_state.value)
    }

    fun clearPendingSignOut() {
        if (!dismissPending) return
        dismissPending = false
        _state.value = _state.value.copy(isLoading = false)
    }

    fun clearPasswords() {
        // Leaves deletePassword alone. The sign-out paths clear that field separately.
        _state.value = _state.value.copy(password = "", confirm = "", passwordVisible = false)
    }

    /**
     * Drops the block without a message when a load is already running, so there is never a second
     * concurrent block. It also drops the block when the session is Locked or Idle. For example,
     * SignInWithGoogle during a running Submit is ignored.
     */
    fun withLoading(block: suspend () -> Unit) {
        if (state.value.isLoading) return
        val status = appStore.session.status.value
        if (status is Locked || status == Idle) return
        _state.value = _state.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            try {
                block()
            } finally {
                // Runs on success, failure and cancellation, so the form never stays stuck in
                // loading.
                _state.value = _state.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Checks run in a fixed order and the first matching branch returns. An event that fails its
     * branch's check is dropped; nothing queues it for later.
     */
    fun onEvent(event: AuthEvent) {
        if (event == Dismiss) {
            // Hides only the recovery prompt by writing the controller's mutableState directly.
            // Every other recovery field stays as it is.
            recoveryController.mutableState.value = recoveryController.state.value.copy(promptVisible = false)
            return
        }
        // UNDISPATCHED launches run synchronously up to their first suspension, so the store call
        // has already started when onEvent returns and the next event is handled.
        val undispatched = CoroutineStart.UNDISPATCHED
        if (event == ResumeSession) {
            // While any refresh, load, recovery or quick-flow request is running, ResumeSession is
            // dropped rather than deferred.
            if (!state.value.isRefreshing && !state.value.isLoading &&
                !recoveryController.state.value.isProcessing && !syncController.flowState.value.loading
            ) {
                viewModelScope.launch(start = undispatched) { appStore.resumeSession() }
                return
            }
        } else {
            // The three sign-out events reset every controller first and then continue down to
            // their own handlers below.
            val resetAll = event == SignOut || event == SwitchAccount || event == SignOutEverywhere
            if (resetAll) {
                viewModelScope.launch(start = undispatched) { syncController.reset() }
                recoveryController.close()
                confirmationController.reset()
            }
            if (event == DismissConfirmation) {
                confirmationController.reset()
                return
            }
            // Opens the login-requests screen only once: if it is already on the back stack, or
            // there is no current destination or Verified session, the event falls through and
            // just reloads the requests.
            if (event == ShowLoginRequests && appStore.session.status.value is Verified &&
                appStore.navigation().current != null
            ) {
                if (appStore.navigation().backStack.none { it.route == "login-requests" }) {
                    recoveryController.close()
                    viewModelScope.launch(start = undispatched) { appStore.openLoginRequests() }
                    return
                }
            }
            // The quick sign-in's code step takes its own events: the mailed code, sending it again, cancelling.
            val quick = syncController.flowState.value
            // During a loading step these three events are not captured here, and any other event
            // falls through to the later branches.
            if (quick.status == "code" && !quick.loading) {
                when {
                    event is SubmitCode -> {
                        viewModelScope.launch { submitQuickCode(event.code) }
                        return
                    }
                    event == SendEmailCode -> {
                        // Without a remembered address the resend does nothing. Otherwise the flow
                        // starts again with the same address passed as returnTo.
                        val email = quickEmail ?: return
                        viewModelScope.launch { startFlow("email", "email", "login", email, "main") }
                        return
                    }
                    event == Back -> {
                        // The flow goes at once; the restore sends the server the cancellation it queued.
                        syncController.cancelFlow()
                        // cancelFlow runs synchronously so the code step disappears at once;
                        // restore runs later in its own coroutine.
                        viewModelScope.launch { syncController.restore(null) }
                        return
                    }
                }
            }
            // A null result means the event is not a login-request action, and the account and
            // form branches below handle it instead.
            val requestAction: (suspend () -> Unit)? = when {
                event == AcceptRequest -> suspend { appStore.acceptLoginRequest() }
                event is AcceptRequestAt -> suspend { appStore.acceptLoginRequest(event) }
                event == RejectRequest -> suspend { appStore.rejectLoginRequest() }
                event == ShowLoginRequests -> suspend { appStore.loadLoginRequests() }
                event is OpenRequest -> suspend { appStore.openLoginRequest(event) }
                event is CancelRequest -> suspend { appStore.cancelLoginRequest(event) }
                event is ReportRequest -> suspend { appStore.reportLoginRequest(event) }
                else -> null
            }
            if (requestAction != null) {
                val sync = syncController.flowState.value
                val confirmation = confirmationController.state.value
                // ShowLoginRequests skips the readiness checks. Accepting is also refused while
                // the confirmation step is "confirmation". For example, AcceptRequest in that step
                // matches neither branch and is dropped.
                if ((event == ShowLoginRequests || isReady && !state.value.isLoading && !dismissPending &&
                        !sync.loading && listOf("idle", "complete").contains(sync.status) &&
                        !recoveryController.state.value.isProcessing && !confirmation.isProcessing &&
                        appStore.session.status.value !is Locked) &&
                    (event != AcceptRequest && event !is AcceptRequestAt || confirmation.step != "confirmation")
                ) {
                    viewModelScope.launch(start = undispatched) { requestAction() }
                    return
                }
            } else {
                // The order matters: close the recovery, pop the screen, then restore the recovery
                // state for the screen now shown.
                if (event == Back && recoveryController.state.value.isVisible) {
                    if (appStore.navigation().backStack.none { it.route == "login-requests" }) {
                        recoveryController.close()
                        appStore.goBack()
                        recoveryController.restore()
                        return
                    }
                }
                val hasLoginRequests = appStore.navigation().backStack.any { it.route == "login-requests" }
                // Account and form events run only when no login-requests screen is stacked,
                // recovery is hidden and confirmation is idle. The three sign-out events skip this
                // check.
                if (resetAll || !hasLoginRequests && !recoveryController.state.value.isVisible &&
                    !confirmationController.state.value.isProcessing &&
                    confirmationController.state.value.step != "confirmation"
                ) {
                    val accountAction: (suspend () -> Unit)? = when {
                        event is RenameDevice -> suspend { appStore.renameDevice(event) }
                        event is ChangeAvatar -> suspend { appStore.changeAvatar(event) }
                        event is ChangeLanguage -> suspend { appStore.changeLanguage(event) }
                        event == RestorePurchases -> suspend { appStore.restorePurchases() }
                        event == ExportData -> suspend { appStore.exportData() }
                        event == ImportData -> suspend { appStore.importData() }
                        event == ClearData -> suspend { appStore.clearData() }
                        event == ManageSubscription -> suspend { appStore.manageSubscription() }
                        event is SelectPlan -> suspend { appStore.selectPlan(event) }
                        event is ApplyCoupon -> suspend { appStore.applyCoupon(event) }
                        event is RedeemCode -> suspend { appStore.redeemCode(event) }
                        event is RemoveDevice -> suspend { appStore.removeDevice(event) }
                        event == LinkDevice -> suspend { appStore.linkDevice() }
                        event is OpenLink -> suspend { appStore.openLink(event) }
                        else -> null
                    }
                    if (accountAction != null) {
                        // Subscription management and purchase restore run even while the screen is busy.
                        if (listOf(ManageSubscription, RestorePurchases).contains(event) ||
                            isReady && !state.value.isBusy && !dismissPending && appStore.status.value !is Locked
                        ) {
                            viewModelScope.launch(start = undispatched) { accountAction() }
                            return
                        }
                    } else if (listOf("idle", "complete").contains(state.value.sync.status) ||
                        listOf(SignOut, SwitchAccount, SignOutEverywhere).contains(event)
                    ) {
                        if (dismissPending && (event is SubmitCode || event is ShowError)) {
                            dismissPending = false
                            _state.value = _state.value.copy(isLoading = false)
                        }
                        val busy = state.value.isBusy
                        // Form edits are ignored while busy or while the session is locked or idle.
                        if (!busy && appStore.status.value !is Locked && appStore.status.value != Idle ||
                            event !is ModeChanged && event !is EmailChanged && event !is PasswordChanged &&
                            event !is ConfirmPasswordChanged && event != TogglePasswordVisibility &&
                            event != ToggleTerms && event != Submit && event !is SubmitCode && event != ResetPassword
                        ) {
                            when {
                                event is ModeChanged -> {
                                    // Cancelling the reset send lets its finally block clear
                                    // isSubmitting, and its success or failure never reaches the
                                    // new mode.
                                    verifyJob?.cancel()
                                    _state.value = _state.value.copy(
                                        mode = event.mode,
                                        error = null,
                                        errorShown = false,
                                        isSubmitting = false,
                                        recoverySent = false
                                    )
                                }
                                event is EmailChanged -> {
                                    // Edits are ignored while submitting. The quick flow's message
                                    // is cleared only when that flow is idle or complete and not
                                    // loading.
                                    if (!state.value.isSubmitting) {
                                        val sync = syncController.flowState
                                        if (!syncController.flowState.value.loading &&
                                            listOf("idle", "complete").contains(sync.value.status)
                                        ) {
                                            syncController.stateHolder.value = sync.value.copy(message = null)
                                        }
                                        _state.value = _state.value.copy(
                                            email = event.email,
                                            error = null,
                                            errorShown = false
                                        )
                                    }
                                }
                                event is PasswordChanged ->
                                    _state.value = _state.value.copy(password = event.value, error = null)
                                event is ConfirmPasswordChanged ->
                                    _state.value = _state.value.copy(confirm = event.value, error = null)
                                event == TogglePasswordVisibility -> {
                                    val value = _state.value
                                    _state.value = value.copy(passwordVisible = !value.passwordVisible)
                                }
                                event == ToggleTerms -> {
                                    val value = _state.value
                                    _state.value = value.copy(terms = !value.terms)
                                }
                                event == Submit -> validateAndSubmit()
                                event is SubmitCode -> withLoading { appStore.submitCode(event) }
                                event is ShowError -> _state.value = _state.value.copy(error = event.message)
                                event == SendEmailCode -> requestEmailCode(true)
                                event == CheckEmail -> requestEmailCode(false)
                                event is EnterCode -> {
                                    // A blank code is ignored, and no request is made.
                                    if (!event.code.isBlank()) {
                                        viewModelScope.launch { appStore.verifyCode(event.code) }
                                    }
                                }
                                event == ResetPassword -> sendPasswordReset()
                                event is SignInWithLink -> viewModelScope.launch { appStore.signInWithLink(event) }
                                event == RetryConnection -> viewModelScope.launch { refreshStatus() }
                                event == SignInWithGoogle -> withLoading {
                                    // A refused or unavailable Google sign-in is shown on the form like the form's own failures.
                                    appStore.signInWithGoogle()
                                    (appStore.accountStatus.value as? AccountValue.Failed)?.message?.let { onEvent(ShowError(it)) }
                                }
                                event is StartFlowEvent -> viewModelScope.launch {
                                    // Passes 1 to the continuation with the current e-mail.
                                    // runCatching discards any exception it throws, so the
                                    // launched coroutine does not fail.
                                    runCatching { EmailSubmitContinuation(this@LoginViewModel, state.value.email, 1).run() }
                                }
                                event == SignInWithApple -> withLoading { appStore.signInWithApple() }
                                event == Back -> {
                                    // Leaving the screen ends the device-limit conflict card.
                                    setConflict(false)
                                    // Back from the password reset is the sign-in form again.
                                    if (state.value.mode == Mode.RESET_PASSWORD) {
                                        _state.value = _state.value.copy(mode = Mode.SIGN_IN, recoverySent = false, error = null)
                                    }
                                    appStore.goBack()
                                }
                                event == UsePasskey -> viewModelScope.launch { appStore.signInWithPasskey() }
                                event == SignOut -> {
                                    // Clears the conflict card and all three password fields
                                    // before the store call starts, so nothing typed remains after
                                    // signing out.
                                    setConflict(false)
                                    clearPasswords()
                                    _state.value = _state.value.copy(deletePassword = "")
                                    viewModelScope.launch(start = undispatched) { appStore.signOut() }
                                }
                                event == SignOutEverywhere -> {
                                    setConflict(false)
                                    clearPasswords()
                                    _state.value = _state.value.copy(deletePassword = "")
                                    // The sign-in form then says whether the other sessions ended.
                                    viewModelScope.launch(start = undispatched) {
                                        // Waits for the result before choosing which message to
                                        // show; the two info keys differ only in success or
                                        // failure.
                                        val done = appStore.signOutEverywhere()
                                        _state.value = _state.value.copy(
                                            info = if (done) "account.settings.signout_all_done" else "account.settings.signout_all_failed"
                                        )
                                    }
                                }
                                event == SwitchAccount ->
                                    viewModelScope.launch(start = undispatched) { appStore.switchAccount() }
                                event == RequestAccountDeletion -> {
                                    // Bumping requestId makes any deletion still in flight drop
                                    // its result when it returns. The dialog opens clean.
                                    requestId += 1L
                                    _state.value = _state.value.copy(
                                        showDeleteDialog = true,
                                        deletePassword = "",
                                        isDeleting = false,
                                        deleteError = null,
                                        codeRequired = false,
                                        pendingDeletion = null
                                    )
                                }
                                event == CancelAccountDeletion -> {
                                    // Closing also bumps the generation. A deletion that succeeds
                                    // after the cancel therefore does not reopen or change the
                                    // dialog.
                                    requestId += 1L
                                    _state.value = _state.value.copy(
                                        showDeleteDialog = false,
                                        deletePassword = "",
                                        isDeleting = false,
                                        deleteError = null,
                                        pendingDeletion = null
                                    )
                                }
                                event is DeletePasswordChanged ->
                                    _state.value = _state.value.copy(
                                        deletePassword = event.password.take(256),
                                        deleteError = null
                                    )
                                event is DeletionPending -> {
                                    // Invalidates running deletions and records the scheduled
                                    // deletion in place of an immediate result.
                                    requestId += 1L
                                    _state.value = _state.value.copy(
                                        isDeleting = false,
                                        deleteError = null,
                                        codeRequired = false,
                                        pendingDeletion = event.deletion
                                    )
                                }
                                event == CancelScheduledDeletion -> viewModelScope.launch {
                                    // Only a failure changes the state here; a success leaves the
                                    // rest to the store.
                                    if (!appStore.cancelDeletion()) _state.value = _state.value.copy(deleteError = "account.delete.cancel_failed")
                                }
                                event == ResendDeletionEmail ->
                                    viewModelScope.launch { appStore.resendDeletionEmail() }
                                event == ConfirmAccountDeletion -> {
                                    val password = state.value.deletePassword
                                    // An empty password shows an error. The isDeleting check stops
                                    // a second tap from sending a second request.
                                    if (password.isEmpty()) {
                                        _state.value = _state.value.copy(deleteError = "account.delete.password")
                                    } else if (!state.value.isDeleting) {
                                        // For example: id becomes 5 and the request starts; a
                                        // cancel then sets requestId to 6, so when the result
                                        // returns 5 != 6 and it is dropped.
                                        val id = ++requestId
                                        _state.value = _state.value.copy(isDeleting = true, deleteError = null)
                                        viewModelScope.launch {
                                            val succeeded = appStore.deleteAccount(password)
                                            // The result goes back through onEvent, so
                                            // DeletionFinished is handled only if the event checks
                                            // pass at that moment.
                                            if (id == requestId) onEvent(DeletionFinished(succeeded))
                                        }
                                    }
                                }
                                event is SubmitDeletionCode -> submitVerificationCode(event.code)
                                // The Google account's deletion (MainActivityStateCollector variant 2): after the
                                // Google re-sign-in the account is deleted with its token; a failed sign-in shows why.
                                event is LinkCompleted -> viewModelScope.launch {
                                    // The bump happens when the coroutine runs, not when the event
                                    // arrives. Unlike the password path, nothing here checks
                                    // isDeleting first.
                                    val id = ++requestId
                                    _state.value = _state.value.copy(isDeleting = true, deleteError = null)
                                    val succeeded = appStore.deleteAccountWithGoogle(event.primary, event.secondary)
                                    if (id == requestId) onEvent(DeletionFinished(succeeded))
                                }
                                event is LinkFailed -> _state.value = _state.value.copy(deleteError = event.error)
                                event is DeletionFinished -> {
                                    // The account is gone: the form it signs in again with holds no password.
                                    if (event.succeeded) clearPasswords()
                                    val value = _state.value
                                    val succeeded = event.succeeded
                                    // Success closes the dialog. Failure keeps it open with the
                                    // generic failure key and clears any pending deletion.
                                    _state.value = value.copy(
                                        showDeleteDialog = !succeeded,
                                        isDeleting = false,
                                        deleteError = if (succeeded) null else "account.delete.failed",
                                        pendingDeletion = null
                                    )
                                }
                                event is ChangePassword -> {
                                    val currentPassword = event.currentPassword
                                    val newPassword = event.newPassword
                                    // The outcome is not written into this state; only the store
                                    // sees it.
                                    viewModelScope.launch { appStore.changePassword(currentPassword, newPassword) }
                                }
                                event is DeletionFailed ->
                                    _state.value = _state.value.copy(isDeleting = false, deleteError = event.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the dialog is open and no deletion is running. Bumping requestId first means
     * that even when no account is found, earlier results are invalidated before the silent
     * return.
     */
    fun submitVerificationCode(code: String) {
        val current = state.value
        if (!current.isDeleting && current.showDeleteDialog) {
            val id = ++requestId
            val accountId = appStore.getSnapshot().account?.id ?: return
            val codeRequired = current.codeRequired
            // Clears deletePassword while the code request runs, so the typed password does not
            // stay in the state.
            _state.value = _state.value.copy(deletePassword = "", isDeleting = true, deleteError = null)
            viewModelScope.launch {
                // Passes codeRequired as it was read before the launch; later changes to the state
                // do not affect this request.
                val succeeded = appStore.deleteAccount(accountId, code, codeRequired)
                if (id == requestId) onEvent(DeletionFinished(succeeded))
            }
        }
    }

    fun sendPasswordReset() {
        val current = state.value
        // Works only in reset mode and when nothing is submitting. While loginCooldown is running
        // the tap is silently ignored.
        if (current.mode != Mode.RESET_PASSWORD || current.isSubmitting) return
        if (loginCooldown.remaining() > 0) return
        val email = normalizeEmail(current.email)
        if (email == null) {
            _state.value = _state.value.copy(error = "account.feedback.invalid_email")
            return
        }
        _state.value = _state.value.copy(error = null, isSubmitting = true)
        // The cooldown restarts before the request, so a send that fails also has to wait. The
        // timer restarts to publish the new remaining seconds.
        loginCooldown.reset(null)
        startResendTimer()
        // Kept in verifyJob so that ModeChanged can cancel it.
        verifyJob = viewModelScope.launch {
            try {
                // Once sent, the recovery stage shows where the link went; a refusal shows its feedback.
                appStore.sendPasswordReset(email)
                    .onSuccess { _state.value = _state.value.copy(recoverySent = true) }
                    .onFailure { _state.value = _state.value.copy(error = appStore.feedbackKey(it)) }
            } finally {
                // Runs on success, failure and cancellation alike.
                _state.value = _state.value.copy(isSubmitting = false)
            }
        }
    }

    /**
     * The checks run in order and the first one that fails is shown: e-mail, then empty password,
     * then length, then mismatch, then terms.
     */
    fun validateAndSubmit() {
        val snapshot = state.value
        if (snapshot.mode == Mode.RESET_PASSWORD) {
            sendPasswordReset()
            return
        }
        val mode = snapshot.mode
        val password = snapshot.password
        val email = normalizeEmail(snapshot.email)
        val error = if (email == null) {
            "account.feedback.invalid_email"
        } else if (password.isEmpty()) {
            "account.feedback.empty_password"
        } else {
            val isRegister = mode == Mode.REGISTER
            // Counts code points, not chars. For example, 11 letters plus one emoji take 13 chars
            // but count as 12, which is enough to register.
            val length = password.codePointCount(0, password.length)
            // Registration needs 12 to 256 code points and sign-in needs 1 to 256. A
            // 257-code-point password gets password_length in both modes.
            if (if (isRegister) length in 12..256 else length in 1..256) {
                when {
                    isRegister && password != snapshot.confirm -> "account.feedback.password_mismatch"
                    isRegister && !snapshot.terms -> "account.feedback.terms_required"
                    else -> null
                }
            } else {
                "account.feedback.password_length"
            }
        }
        if (error != null) {
            _state.value = _state.value.copy(error = error)
            return
        }
        // Clears the conflict card before the new attempt so that a stale card does not stay on
        // screen.
        setConflict(false)
        withLoading {
            // email!! cannot throw here, because a null e-mail already produced an error and
            // returned. A device-limit refusal shows the conflict card and reloads devices; any
            // other failure goes through ShowError.
            appStore.authenticate(mode, email!!, password).onFailure {
                // The account has its devices already: the conflict card lists them (the session stands meanwhile).
                if (it is ApiException && it.code == "DEVICE_LIMIT_REACHED") {
                    setConflict(true)
                    appStore.loadAccounts(appStore.currentGeneration())
                } else {
                    onEvent(ShowError(appStore.feedbackKey(it)))
                }
            }
        }
    }

    /** The e-mail address the quick sign-in was started with (its code is sent again to it). */
    private var quickEmail: String? = null

    /** Quick sign-in is offered when the server's quick auth (contract 2) allows e-mail codes. */
    fun isQuickAuthAllowed(): Boolean = syncController.isQuickAuthAllowed() && appStore.capabilities().quickAuth.emailOTP

    /** Starts a quick sign-in flow (EmailSubmitContinuation's e-mail login: returnTo carries the address). */
    suspend fun startFlow(method: String, provider: String, purpose: String, returnTo: String, flowId: String) {
        // Set before the flow starts so that SendEmailCode in the code step can resend to the same
        // address.
        quickEmail = returnTo
        syncController.runMainRequest { syncController.start(method, provider, purpose, returnTo, flowId) }
    }

    /** Re-authenticates the main intent by e-mail (EmailSubmitContinuation case 0). */
    suspend fun submitReauth(method: String, provider: String, returnTo: String) {
        syncController.runMainRequest { syncController.reauthenticate(method, provider, returnTo) }
    }

    /** The mailed code: the intent completes its flow with it (a wrong one comes back rejected). */
    private suspend fun submitQuickCode(code: String) {
        syncController.runMainRequest {
            // The intent is saved with the code as confirmationToken before it is resumed.
            // activeIntent() is read again for the resume rather than reused from the saved copy.
            appStore.saveIntent(appStore.currentGeneration(), syncController.activeIntent().copy(confirmationToken = code))
            syncController.resumeIntent(syncController.activeIntent())
        }
    }

    fun startResendTimer() {
        // The countdown state is published at once, before the first one-second delay.
        countdownJob?.cancel()
        _state.value = _state.value.copy(
            resendRemainingSeconds = loginCooldown.remaining(),
            passwordResetRemainingSeconds = resetCooldown.remaining()
        )
        countdownJob = viewModelScope.launch {
            // The loop stops once both cooldowns reach zero. A cooldown reset after that needs
            // another call, which is why every reset is followed by startResendTimer.
            while (loginCooldown.remaining() > 0 || resetCooldown.remaining() > 0) {
                delay(1_000)
                _state.value = _state.value.copy(
                    resendRemainingSeconds = loginCooldown.remaining(),
                    passwordResetRemainingSeconds = resetCooldown.remaining()
                )
            }
        }
    }

    fun requestEmailCode(send: Boolean) {
        // Works only when no e-mail request is running and the session is Active; otherwise
        // nothing happens.
        if (!state.value.isEmailSending && appStore.session.status.value is Active) {
            // A check (send = false) skips the cooldown. A send needs resetCooldown to have
            // expired and then restarts it.
            if (!send || resetCooldown.remaining() <= 0) {
                val id = ++emailRequestId
                _state.value = _state.value.copy(
                    isEmailSending = true,
                    info = if (send) "account.ui.sending_email" else "account.ui.checking_email",
                    emailSent = false
                )
                if (send) {
                    resetCooldown.reset(null)
                    startResendTimer()
                }
                viewModelScope.launch {
                    val found = appStore.requestEmailCode(send)
                    // A response from an older request leaves isEmailSending set for the newer
                    // one; the found value from the latest request becomes emailSent.
                    if (id == emailRequestId) {
                        _state.value = _state.value.copy(isEmailSending = false, emailSent = found)
                    }
                }
            }
        }
    }

}

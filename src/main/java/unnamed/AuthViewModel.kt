/*
 * Merges several upstream streams into one AccountUiState and turns UI events into store calls.
 * Collectors started in init copy each upstream value into its own field of `state`. onEvent
 * passes each event through a fixed series of early-return gates, which check busy flags, account
 * state, the "login-requests" capability and auth flow status, and then launches the matching
 * store call directly, through GuardedTask, or through runExclusive, which holds actionInProgress
 * for the whole call. The counters attemptCount and resendCount tag each async deletion or email
 * request so that only the newest one writes its result back. startCountdown polls both cooldowns
 * once a second while either has time left.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The two Cooldown objects are read on every countdown tick; resetPassword starts the first and
 * requestCode(true) starts the second.
 */
internal class AuthViewModel(
    val sessionStore: AccountStore,
    val passwordResetCooldown: Cooldown,
    val emailCooldown: Cooldown,
) : ViewModel() {
    val clock: AccountClock = AccountClock.SYSTEM

    /**
     * All three sub-flows share sessionStore, and init mirrors their state streams into the
     * authFlow, requestFlow and deletionFlow fields of the UI state.
     */
    val authFlow = SignInCoordinator(sessionStore, FlowDependencies(6))
    val loginRequests = LoginPoller(sessionStore)
    val confirmFlow = AdLoadTracker(sessionStore)

    /**
     * Every write replaces state.value with a copy, so each change touches only the fields named
     * in that copy.
     */
    private val state = MutableStateFlow(
        AccountUiState(
            authFlow = FlowUiState(),
            requestFlow = ConnectionState(),
            deletionFlow = ConfirmationState(),
        )
    )
    /**
     * Code in this class reads stateFlow.value, which always holds the same value as state.value.
     */
    val stateFlow: StateFlow<AccountUiState> = state.asStateFlow()

    var deadline: Long = Long.MAX_VALUE

    /**
     * Every open, cancel or option change of the deletion dialog and every deletion request
     * increments this counter. A deletion coroutine keeps the number it took and reports its
     * result only if no later increment happened. For example, a confirm takes 5 and a cancel
     * moves the counter to 6, so the result tagged 5 is dropped.
     */
    var attemptCount = 0L
    /**
     * Sequence number for email send and check requests, used the same way as attemptCount: a
     * reply is applied only if its number is still the latest.
     */
    var resendCount = 0L
    /**
     * Mirrors sessionStore.isReady and starts false, so request actions other than
     * ShowLoginRequests, and profile actions other than ManageSubscription and RestorePurchases,
     * are refused until the store reports ready.
     */
    var ready = false
    /**
     * While true, request and profile actions are refused. endAction, SubmitCode and ShowError
     * clear it.
     */
    var actionPending = false
    var sending = false
    var pendingAction: PendingAction? = null

    var refreshJob: Job? = null
    var passwordJob: Job? = null
    /**
     * Holds the running password reset send so that ModeChanged can cancel it.
     */
    var resetJob: Job? = null
    /**
     * The single countdown loop. startCountdown cancels the previous job before it launches a new
     * one, so only one loop ticks at a time.
     */
    var countdownJob: Job? = null

    init {
        // Runs before the collectors, so the cooldown values are in the state from the start.
        startCountdown()

        viewModelScope.launch { authFlow.flowState.collect { value -> state.value = state.value.copy(authFlow = value) } }
        viewModelScope.launch { loginRequests.stateView.collect { value -> state.value = state.value.copy(requestFlow = value) } }
        viewModelScope.launch { confirmFlow.stateFlow.collect { value -> state.value = state.value.copy(deletionFlow = value) } }
        viewModelScope.launch { sessionStore.session.status.collect { value -> state.value = state.value.copy(account = value) } }
        // Checks the session once when the ViewModel is created. Each collector runs in
        // viewModelScope until the ViewModel is cleared.
        viewModelScope.launch { refreshSession() }
        viewModelScope.launch { sessionStore.banner.collect { value -> state.value = state.value.copy(banner = value) } }
        viewModelScope.launch { sessionStore.dialog.collect { value -> state.value = state.value.copy(dialog = value) } }
        viewModelScope.launch { sessionStore.focus.collect { value -> state.value = state.value.copy(focus = value) } }
        viewModelScope.launch { sessionStore.emailField.collect { value -> state.value = state.value.copy(emailField = value) } }
        viewModelScope.launch { sessionStore.passwordField.collect { value -> state.value = state.value.copy(passwordField = value) } }
        // Readiness goes only into the `ready` field and is not shown in the UI state.
        viewModelScope.launch { sessionStore.isReady.collect { value -> ready = value } }
    }

    /**
     * The finally block clears refreshing even when checkSession throws or is cancelled. While
     * refreshing is true, ResumeSession is ignored.
     */
    suspend fun refreshSession() {
        state.value = state.value.copy(refreshing = true)
        try {
            val available = sessionStore.checkSession()
            state.value = state.value.copy(sessionUnavailable = !available)
        } finally {
            state.value = state.value.copy(refreshing = false)
        }
    }

    fun endAction() {
        // Returning early keeps this from clearing an actionInProgress flag that runExclusive set
        // on its own.
        if (!actionPending) {
            return
        }
        actionPending = false
        state.value = state.value.copy(actionInProgress = false)
    }

    /**
     * Also hides the password again. SignOut calls this.
     */
    fun clearPasswords() {
        state.value = state.value.copy(
            password = "",
            confirmPassword = "",
            passwordVisible = false,
        )
    }

    // Starts the action unless another one is running or the account is loading or signed out.
    fun runExclusive(action: suspend CoroutineScope.() -> Unit) {
        // The check and the setting of actionInProgress happen in one synchronous call, so a
        // second call made before the launched coroutine starts is already refused.
        if (!stateFlow.value.actionInProgress) {
            val account = sessionStore.accountState
            if (account.value !is Locked && account.value != Idle) {
                state.value = state.value.copy(
                    actionInProgress = true,
                    feedback = null,
                    notice = null,
                )
                // The finally block clears the flag even when the action throws or is cancelled.
                // feedback and notice were cleared before the launch.
                viewModelScope.launch { try { action() } finally { state.value = state.value.copy(actionInProgress = false) } }
            }
        }
    }

    /**
     * The order of the gates matters. Dismiss and ResumeSession return before anything is reset.
     * SignOut and SwitchAccount reset every sub-flow first and then continue to their own branch
     * in the final when.
     */
    fun onEvent(event: AuthEvent) {
        if (event == Dismiss) {
            val mutableState = loginRequests.mutableState
            // Writes the login-request state directly and clears only selectedRequest.
            mutableState.value = loginRequests.stateView.value.copy(selectedRequest = null)
            return
        }

        if (event == ResumeSession) {
            if (!stateFlow.value.refreshing && !stateFlow.value.actionInProgress &&
                !loginRequests.stateView.value.visible && !authFlow.stateView.value.busy
            ) {
                // UNDISPATCHED runs the coroutine in the caller's frame up to its first
                // suspension, so the call starts before onEvent returns.
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { sessionStore.resumeSession() }
            }
            return
        }

        // Computed before the DismissConfirmation check, so signing out or switching accounts
        // always clears all three sub-flows.
        val resetting = event == SignOut || event == SwitchAccount
        if (resetting) {
            authFlow.reset()
            loginRequests.close()
            confirmFlow.reset()
        }

        if (event == DismissConfirmation) {
            confirmFlow.reset()
            return
        }

        // A signed-in user without the login-requests capability cannot open them.
        if (event == ShowLoginRequests && sessionStore.accountState.value is Verified &&
            sessionStore.profile().userId != null &&
            sessionStore.profile().capabilities.none { it.name == "login-requests" }
        ) {
            // Closes the list before the store opens login requests. The return skips
            // loadLoginRequests below.
            loginRequests.close()
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { sessionStore.openLoginRequests() }
            return
        }

        // Maps login-request events to store calls. Null means the event is not a request event
        // and falls through to the checks below.
        val requestAction: (suspend () -> Unit)? =
            when {
                event == AcceptRequest -> suspend { sessionStore.acceptLoginRequest() }
                event is AcceptRequestAt -> suspend { sessionStore.acceptLoginRequest(event) }
                event == RejectRequest -> suspend { sessionStore.rejectLoginRequest() }
                event == ShowLoginRequests -> suspend { sessionStore.loadLoginRequests() }
                event is OpenRequest -> suspend { sessionStore.openLoginRequest(event) }
                event is CancelRequest -> suspend { sessionStore.cancelLoginRequest(event) }
                event is ReportRequest -> suspend { sessionStore.reportLoginRequest(event) }
                else -> null
            }

        if (requestAction != null) {
            // ShowLoginRequests passes the first group on its own. Every other request event needs
            // ready to be true, no action in progress or pending, an auth flow that is not busy
            // with status "idle" or "complete", a hidden request list, an idle confirm flow and an
            // account that is not Locked. The second group also refuses accept events while the
            // confirm step is "confirmation". For example, AcceptRequest is dropped at that step
            // even when everything else is idle.
            if ((event == ShowLoginRequests ||
                    ready && !stateFlow.value.actionInProgress && !actionPending &&
                    !authFlow.stateView.value.busy &&
                    listOf("idle", "complete").contains(authFlow.stateView.value.status) &&
                    !loginRequests.stateView.value.visible && !confirmFlow.stateFlow.value.busy &&
                    sessionStore.accountState.value !is Locked) &&
                (event != AcceptRequest && event !is AcceptRequestAt ||
                    confirmFlow.stateFlow.value.step != "confirmation")
            ) {
                // Launched undispatched so the store call starts at once, wrapped in GuardedTask.
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = GuardedTask(requestAction, 0))
            }
            // Returns even when the gate refused, so request events never reach the form handling
            // below.
            return
        }

        // Back with the request list visible and the capability absent closes the list, clears the
        // pending state and then opens the list again, in that order.
        if (event == Back && loginRequests.stateView.value.visible &&
            sessionStore.profile().capabilities.none { it.name == "login-requests" }
        ) {
            loginRequests.close()
            sessionStore.clearPending()
            loginRequests.open()
            return
        }

        val hasLoginRequests = sessionStore.profile().capabilities.any { it.name == "login-requests" }
        // With the "login-requests" capability, only SignOut and SwitchAccount get past this
        // point. Without it, the request list must be hidden and the confirm flow idle and not at
        // its "confirmation" step.
        if (resetting || !hasLoginRequests && !loginRequests.stateView.value.visible &&
            !confirmFlow.stateFlow.value.busy && confirmFlow.stateFlow.value.step != "confirmation"
        ) {
            val profileAction: (suspend () -> Unit)? =
                when {
                    event is RenameDevice -> suspend { sessionStore.renameDevice(event) }
                    event is ChangeAvatar -> suspend { sessionStore.changeAvatar(event) }
                    event is ChangeLanguage -> suspend { sessionStore.changeLanguage(event) }
                    event == RestorePurchases -> suspend { sessionStore.restorePurchases() }
                    event == ExportData -> suspend { sessionStore.exportData() }
                    event == ImportData -> suspend { sessionStore.importData() }
                    event == ClearData -> suspend { sessionStore.clearData() }
                    event == ManageSubscription -> suspend { sessionStore.manageSubscription() }
                    event is SelectPlan -> suspend { sessionStore.selectPlan(event) }
                    event is ApplyCoupon -> suspend { sessionStore.applyCoupon(event) }
                    event is RedeemCode -> suspend { sessionStore.redeemCode(event) }
                    event is RemoveDevice -> suspend { sessionStore.removeDevice(event) }
                    event == LinkDevice -> suspend { sessionStore.linkDevice() }
                    event is OpenLink -> suspend { sessionStore.openLink(event) }
                    else -> null
                }

            if (profileAction != null) {
                // ManageSubscription and RestorePurchases skip every check. Other profile actions
                // need ready to be true, isBusy() to be false, nothing pending and an account that
                // is not Locked.
                if (listOf(ManageSubscription, RestorePurchases).contains(event) ||
                    ready && !stateFlow.value.isBusy() && !actionPending &&
                    sessionStore.accountState.value !is Locked
                ) {
                    viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = GuardedTask(profileAction, 1))
                }
            } else if (listOf("idle", "complete").contains(stateFlow.value.authFlow.status) ||
                listOf(SignOut, SwitchAccount).contains(event)
            ) {
                // Does the same work as endAction without its early return.
                if (actionPending && (event is SubmitCode || event is ShowError)) {
                    actionPending = false
                    state.value = state.value.copy(actionInProgress = false)
                }

                // Events pass this gate whenever the state is not busy and the account is neither
                // Locked nor Idle. Otherwise only events outside the listed form events pass. For
                // example, EmailChanged is dropped while the account is Locked, but SignOut still
                // runs.
                val busy = stateFlow.value.isBusy()
                // Form edits are ignored while busy, loading or signed out.
                if (!busy && sessionStore.accountState.value !is Locked &&
                    sessionStore.accountState.value != Idle ||
                    event !is ModeChanged && event !is EmailChanged && event !is PasswordChanged &&
                    event !is ConfirmPasswordChanged && event != TogglePasswordVisibility &&
                    event != ToggleTerms && event != Submit && event !is SubmitCode &&
                    event != ResetPassword
                ) {
                    // The first matching branch wins, and an event with no branch does nothing.
                    when {
                        event is ModeChanged -> {
                            // Cancelling triggers the reset job's finally block, which also writes
                            // resetInProgress = false.
                            resetJob?.cancel()
                            state.value = state.value.copy(
                                mode = event.mode,
                                feedback = null,
                                resetEmailSent = false,
                                resetInProgress = false,
                            )
                        }

                        event is EmailChanged -> {
                            // Email edits are ignored while a reset is being sent.
                            if (!stateFlow.value.resetInProgress) {
                                val flowState = authFlow.stateView
                                // Clears the auth flow's error only when its connection is
                                // inactive and its status is "idle" or "complete". The write
                                // reaches the UI state again through the authFlow collector.
                                if (!authFlow.connection.isActive() &&
                                    listOf("idle", "complete").contains(flowState.value.status)
                                ) {
                                    authFlow.mutableState.value = flowState.value.copy(error = null)
                                }
                                state.value = state.value.copy(
                                    email = event.email,
                                    feedback = null,
                                    resetEmailSent = false,
                                )
                            }
                        }

                        event is PasswordChanged -> {
                            state.value = state.value.copy(password = event.value, feedback = null)
                        }

                        event is ConfirmPasswordChanged -> {
                            state.value = state.value.copy(confirmPassword = event.value, feedback = null)
                        }

                        event == TogglePasswordVisibility -> {
                            val value = state.value
                            state.value = value.copy(passwordVisible = !value.passwordVisible)
                        }

                        event == ToggleTerms -> {
                            val value = state.value
                            state.value = value.copy(termsAccepted = !value.termsAccepted)
                        }

                        event == Submit -> {
                            submit()
                        }

                        event is SubmitCode -> {
                            // runExclusive refuses the code if another action is running.
                            runExclusive { sessionStore.submitCode(event) }
                        }

                        event is ShowError -> {
                            state.value = state.value.copy(feedback = event.message)
                        }

                        event == SendEmailCode -> {
                            // true sends a new email and starts the cooldown.
                            requestCode(true)
                        }

                        event == CheckEmail -> {
                            // false only checks, and ignores the cooldown.
                            requestCode(false)
                        }

                        event is EnterCode -> {
                            // Blank codes are ignored. This call is launched without runExclusive,
                            // so actionInProgress stays unchanged.
                            if (event.code.isNotBlank()) {
                                viewModelScope.launch { sessionStore.verifyCode(event.code) }
                            }
                        }

                        event == ResetPassword -> {
                            resetPassword()
                        }

                        event is SignInWithLink -> {
                            viewModelScope.launch { sessionStore.signInWithLink(event) }
                        }

                        event == RetryConnection -> {
                            // Reruns the same check as at start-up, which turns the refreshing
                            // flag on and then off.
                            viewModelScope.launch { refreshSession() }
                        }

                        event == SignInWithGoogle -> {
                            runExclusive { sessionStore.signInWithGoogle() }
                        }

                        event == SignInWithApple -> {
                            runExclusive { sessionStore.signInWithApple() }
                        }

                        event == Back -> {
                            sessionStore.clearPending()
                        }

                        event == UsePasskey -> {
                            viewModelScope.launch { sessionStore.signInWithPasskey() }
                        }

                        event == SignOut -> {
                            // The password fields and the deletion password are cleared before the
                            // sign-out call starts.
                            clearPasswords()
                            state.value = state.value.copy(deletePassword = "")
                            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { sessionStore.signOut() }
                        }

                        event == SwitchAccount -> {
                            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { sessionStore.switchAccount() }
                        }

                        event == RequestAccountDeletion -> {
                            // Incrementing the counter makes results of earlier deletion requests
                            // stale. The dialog opens with empty fields and the option unchecked.
                            attemptCount += 1L
                            state.value = state.value.copy(
                                deleteDialogVisible = true,
                                deletePassword = "",
                                deleting = false,
                                deleteError = null,
                                deleteOptionChecked = false,
                                deleteResult = null,
                            )
                        }

                        event == CancelAccountDeletion -> {
                            // Incrementing the counter here also drops the result of a deletion
                            // that is still running.
                            attemptCount += 1L
                            state.value = state.value.copy(
                                deleteDialogVisible = false,
                                deletePassword = "",
                                deleting = false,
                                deleteError = null,
                                deleteResult = null,
                            )
                        }

                        event is DeletePasswordChanged -> {
                            state.value = state.value.copy(
                                deletePassword = event.password.take(256),
                                deleteError = null,
                            )
                        }

                        event is DeleteOptionChanged -> {
                            // Changing the option makes any running deletion stale and clears
                            // deleting, so a new confirm is allowed.
                            attemptCount += 1L
                            state.value = state.value.copy(
                                deleting = false,
                                deleteError = null,
                                deleteOptionChecked = event.checked,
                                deleteResult = null,
                            )
                        }

                        event == ResendDeletionEmail -> {
                            viewModelScope.launch { sessionStore.resendDeletionEmail() }
                        }

                        event == ConfirmAccountDeletion -> {
                            val password = stateFlow.value.deletePassword
                            // An empty password shows an error key and sends no request.
                            if (password.isEmpty()) {
                                state.value = state.value.copy(deleteError = "account.delete.password")
                            } else if (!stateFlow.value.deleting) {
                                // Trace: with the counter at 3, this request takes 4. A cancel
                                // then moves it to 5, so the result tagged 4 is ignored.
                                val requestId = ++attemptCount
                                state.value = state.value.copy(deleting = true, deleteError = null)
                                // The result goes back through onEvent, so DeletionFinished must
                                // pass the same checks as any UI event to reach its branch.
                                val deletion: suspend CoroutineScope.() -> Unit = { val result = sessionStore.deleteAccount(password); if (requestId == attemptCount) onEvent(DeletionFinished(result)) }
                                viewModelScope.launch(block = deletion)
                            }
                        }

                        event is SubmitDeletionCode -> {
                            confirmDeletion(event.code)
                        }

                        event is DeletionFinished -> {
                            val value = state.value
                            val success = event.succeeded
                            // Success closes the dialog. Failure keeps it open and shows the
                            // failure key.
                            state.value = value.copy(
                                deleteDialogVisible = !success,
                                deleting = false,
                                deleteError = if (success) null else "account.delete.failed",
                                deleteResult = null,
                            )
                        }

                        event is LinkCompleted -> {
                            // Takes a new number like the confirm does, but it neither checks nor
                            // sets deleting.
                            val requestId = ++attemptCount
                            val reauthentication: suspend CoroutineScope.() -> Unit = { val result = sessionStore.deleteAccountWithGoogle(event.primary, event.secondary); if (requestId == attemptCount) onEvent(DeletionFinished(result)) }
                            viewModelScope.launch(block = reauthentication)
                        }

                        event is DeletionFailed -> {
                            // Applied without a counter check, so a failure message is shown
                            // whatever the current request number is.
                            state.value = state.value.copy(
                                deleting = false,
                                deleteError = event.message,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only while the dialog is visible and no deletion is running. The counter is incremented
     * before the account check, so even when there is no user id, any earlier pending result is
     * dropped. deleteOption is read before the state write and passed with the code.
     */
    fun confirmDeletion(code: String) {
        if (!stateFlow.value.deleting && stateFlow.value.deleteDialogVisible) {
            val requestId = ++attemptCount
            val account = sessionStore.getSnapshot().account
            val userId = account?.id
            if (userId != null) {
                val deleteOption = stateFlow.value.deleteOptionChecked
                state.value = state.value.copy(
                    deletePassword = "",
                    deleting = true,
                    deleteError = null,
                )
                viewModelScope.launch { val succeeded = sessionStore.deleteAccount(userId, code, deleteOption); if (requestId == attemptCount) onEvent(DeletionFinished(succeeded)) }
            }
        }
    }

    fun resetPassword() {
        // Does nothing outside RESET_PASSWORD mode or while a reset is already being sent.
        if (stateFlow.value.mode == Mode.RESET_PASSWORD && !stateFlow.value.resetInProgress) {
            val cooldown = passwordResetCooldown
            // Does nothing while the cooldown has time left.
            if (cooldown.remaining() <= 0) {
                val email = normalizeEmail(stateFlow.value.email)
                // A null from normalizeEmail means the address is invalid. The error is shown and
                // no cooldown starts.
                if (email == null) {
                    state.value = state.value.copy(feedback = "account.feedback.invalid_email")
                    return
                }
                state.value = state.value.copy(feedback = null, resetInProgress = true)
                // The cooldown starts before the send, and restarting the countdown shows the new
                // remaining time at once.
                cooldown.start(null)
                startCountdown()
                // The finally block clears resetInProgress after a failure or a cancel by
                // ModeChanged.
                resetJob = viewModelScope.launch { try { sessionStore.sendPasswordReset(email) } finally { state.value = state.value.copy(resetInProgress = false) } }
            }
        }
    }

    /**
     * Checks run in a fixed order: email, empty password, length, mismatch, then terms. The first
     * one that fails sets feedback.
     */
    fun submit() {
        if (stateFlow.value.mode == Mode.RESET_PASSWORD) {
            resetPassword()
            return
        }

        val value = stateFlow.value
        val email = value.email
        val mode = value.mode
        val password = value.password
        val normalizedEmail = normalizeEmail(email)

        val error =
            if (normalizedEmail == null) {
                "account.feedback.invalid_email"
            } else if (password.isEmpty()) {
                "account.feedback.empty_password"
            } else {
                val registering = mode == Mode.REGISTER
                // Counts code points, not chars. For example, 11 ASCII letters plus one emoji are
                // 13 chars but 12 code points, which is enough to register.
                val length = password.codePointCount(0, password.length)
                // Registration requires at least 12 code points, sign-in at least 1; both at most 256.
                if (if (registering) length in 12..256 else length in 1..256) {
                    if (registering && password != value.confirmPassword) {
                        "account.feedback.password_mismatch"
                    } else if (registering && !value.termsAccepted) {
                        "account.feedback.terms_required"
                    } else {
                        null
                    }
                } else {
                    "account.feedback.password_length"
                }
            }

        // Any error stops here, so no action starts.
        if (error != null) {
            state.value = state.value.copy(feedback = error)
            return
        }

        // The !! cannot fail, because a null normalized email always produces an error above. A
        // failure becomes a ShowError event carrying the store's feedback key, which also clears
        // actionPending.
        runExclusive { sessionStore.authenticate(mode, normalizedEmail!!, password).onFailure { onEvent(ShowError(sessionStore.feedbackKey(it))) } }
    }

    private fun startCountdown() {
        // Cancelling first keeps two loops from ticking at once after a restart.
        countdownJob?.cancel()

        state.value = state.value.copy(
            resetCooldown = passwordResetCooldown.remaining(),
            emailCooldown = emailCooldown.remaining(),
        )

        // Writes the values once a second and stops when both cooldowns report zero or less. For
        // example, with 2 seconds left it writes 2, then 1, then 0, and the loop ends.
        countdownJob = viewModelScope.launch { while (passwordResetCooldown.remaining() > 0 || emailCooldown.remaining() > 0) { delay(1_000); state.value = state.value.copy(resetCooldown = passwordResetCooldown.remaining(), emailCooldown = emailCooldown.remaining()) } }
    }

    // Sends a verification email when force is set, otherwise only checks the verification status.
    private fun requestCode(force: Boolean) {
        // Runs only for an Active account with no email request already in flight.
        if (!stateFlow.value.emailRequestInProgress && sessionStore.accountState.value is Active) {
            val cooldown = emailCooldown
            // A check ignores the cooldown. A send needs the cooldown to be over.
            if (!force || cooldown.remaining() <= 0) {
                // Every send or check takes a new number, so each e-mail request gets a
                // larger value than the one before it.
                val attemptCount = ++resendCount

                state.value = state.value.copy(
                    emailRequestInProgress = true,
                    emailStatus = if (force) "account.ui.sending_email" else "account.ui.checking_email",
                    emailSent = false,
                )

                // Only sends start the cooldown and restart the countdown.
                if (force) {
                    cooldown.start(null)
                    startCountdown()
                }

                // The reply is applied only while its number is still the latest. It then clears
                // the in-progress flag and records whether the store found the code.
                viewModelScope.launch { val found = sessionStore.requestEmailCode(force); if (attemptCount == resendCount) state.value = state.value.copy(emailRequestInProgress = false, emailSent = found) }
            }
        }
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class AuthViewModel(
    val sessionStore: AccountStore,
    val passwordResetCooldown: Cooldown,
    val emailCooldown: Cooldown,
) : ViewModel() {
    val clock: Clock = SystemClock

    val authFlow = SignInCoordinator(sessionStore, FlowDependencies(6))
    val loginRequests = LoginPoller(sessionStore)
    val confirmFlow = AdLoadTracker(sessionStore)

    private val state = MutableStateFlow(
        LoginUiState(
            authFlow = FlowUiState(),
            requestFlow = ConnectionState(),
            deletionFlow = ConfirmState(),
        )
    )
    val stateFlow: StateFlow<LoginUiState> = state.asStateFlow()

    var deadline: Long = Long.MAX_VALUE

    var attemptCount = 0L
    var resendCount = 0L
    var ready = false
    var actionPending = false
    var sending = false
    var pendingAction: PendingAction? = null

    var refreshJob: Job? = null
    var passwordJob: Job? = null
    var resetJob: Job? = null
    var countdownJob: Job? = null

    init {
        // Cooldown fields are filled while the object is built, before any of the tasks below run.
        startCountdown()

        viewModelScope.launch(block = AuthTask(this, 3))
        viewModelScope.launch(block = AuthTask(this, 4))
        viewModelScope.launch(block = AuthTask(this, 5))
        viewModelScope.launch(block = AuthTask(this, 6))
        viewModelScope.launch(block = SharedTask(this, 4))
        viewModelScope.launch(block = AuthTask(this, 8))
        viewModelScope.launch(block = AuthTask(this, 9))
        viewModelScope.launch(block = AuthTask(this, 10))
        viewModelScope.launch(block = AuthTask(this, 0))
        viewModelScope.launch(block = AuthTask(this, 1))
        viewModelScope.launch(block = AuthTask(this, 2))
    }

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
        // Does nothing unless an action is pending, so repeated calls are harmless.
        if (!actionPending) {
            return
        }
        actionPending = false
        state.value = state.value.copy(actionInProgress = false)
    }

    fun clearPasswords() {
        state.value = state.value.copy(
            password = "",
            confirmPassword = "",
            passwordVisible = false,
        )
    }

    // Starts the action unless another one is running or the account is loading or signed out.
    fun runExclusive(action: suspend CoroutineScope.() -> Unit) {
        // actionInProgress is set before launching, so a second call made before the task runs
        // finds it set and is dropped. Old feedback and notice are cleared for the new action.
        if (!stateFlow.value.actionInProgress) {
            val account = sessionStore.accountState
            if (account.value !is AccountLoading && account.value != AccountSignedOut) {
                state.value = state.value.copy(
                    actionInProgress = true,
                    feedback = null,
                    notice = null,
                )
                viewModelScope.launch(block = ExclusiveActionTask(action, this))
            }
        }
    }

    fun onEvent(event: AuthEvent) {
        // Dismissing only clears the selected request; the list stays open.
        if (event == LoginRequestsDismissed) {
            val mutableState = loginRequests.mutableState
            mutableState.value = loginRequests.stateView.value.copy(selectedRequest = null)
            return
        }

        if (event == SessionRefreshRequested) {
            // A refresh is skipped while another refresh, an exclusive action, the login-requests
            // view or a busy auth flow is active.
            if (!stateFlow.value.refreshing && !stateFlow.value.actionInProgress &&
                !loginRequests.stateView.value.visible && !authFlow.stateView.value.busy
            ) {
                // With UNDISPATCHED, the task runs on the caller's thread until it first suspends,
                // so its first state changes land before onEvent returns.
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = AuthTask(this, 12))
            }
            return
        }

        // Sign-out and account switch reset all three sub-flows first, then fall through so the
        // main handler still runs for them.
        val resetting = event == SignOutRequested || event == AccountSwitchRequested
        if (resetting) {
            authFlow.reset()
            loginRequests.close()
            confirmFlow.reset()
        }

        if (event == ConfirmationDismissed) {
            confirmFlow.reset()
            return
        }

        // A signed-in user without the login-requests capability cannot open them.
        if (event == LoginRequestsOpened && sessionStore.accountState.value is AccountSignedIn &&
            sessionStore.profile().userId != null &&
            sessionStore.profile().capabilities.none { it.name == "login-requests" }
        ) {
            loginRequests.close()
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = AuthTask(this, 17))
            return
        }

        val requestAction: (suspend CoroutineScope.() -> Unit)? =
            when {
                event == ApproveAllRequested -> ActionTask(this, 2)
                event is ApproveRequested -> EventTask(this, event, 1)
                event == LoginRequestsRefreshed -> ActionTask(this, 3)
                event == LoginRequestsOpened -> ActionTask(this, 4)
                event is LoginRequestApproved -> EventTask(this, event, 2)
                event is LoginRequestDenied -> EventTask(this, event, 3)
                event is LoginRequestSelected -> EventTask(this, event, 4)
                else -> null
            }

        if (requestAction != null) {
            // LoginRequestsOpened skips the readiness checks, but the second clause still applies
            // to every event: approve-all and single approve are dropped while confirmFlow is at
            // the "confirmation" step.
            if ((event == LoginRequestsOpened ||
                    ready && !stateFlow.value.actionInProgress && !actionPending &&
                    !authFlow.stateView.value.busy &&
                    listOf("idle", "complete").contains(authFlow.stateView.value.status) &&
                    !loginRequests.stateView.value.visible && !confirmFlow.stateFlow.value.busy &&
                    sessionStore.accountState.value !is AccountLoading) &&
                (event != ApproveAllRequested && event !is ApproveRequested ||
                    confirmFlow.stateFlow.value.step != "confirmation")
            ) {
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = GuardedTask(requestAction, 0))
            }
            return
        }

        // The order matters here: close the requests, drop pending state, then open the requests
        // again.
        if (event == CloseRequested && loginRequests.stateView.value.visible &&
            sessionStore.profile().capabilities.none { it.name == "login-requests" }
        ) {
            loginRequests.close()
            sessionStore.clearPending()
            loginRequests.open()
            return
        }

        val hasLoginRequests = sessionStore.profile().capabilities.any { it.name == "login-requests" }
        // Sign-out and account switch always get through. Other events reach the profile and form
        // handling only when the account lacks login-requests and neither login requests nor a
        // busy or pending confirmation is showing.
        if (resetting || !hasLoginRequests && !loginRequests.stateView.value.visible &&
            !confirmFlow.stateFlow.value.busy && confirmFlow.stateFlow.value.step != "confirmation"
        ) {
            val profileAction: (suspend CoroutineScope.() -> Unit)? =
                when {
                    event is ProfileNameChanged -> EventTask(this, event, 10)
                    event is ProfileAvatarChanged -> EventTask(this, event, 11)
                    event is ProfilePhoneChanged -> EventTask(this, event, 12)
                    event == ProfileReloadRequested -> ActionTask(this, 6)
                    event == ProfileSaveRequested -> ActionTask(this, 7)
                    event == ProfileEditStarted -> ActionTask(this, 8)
                    event == ProfileEditFinished -> ActionTask(this, 9)
                    event == ProfileEditCancelled -> ActionTask(this, 10)
                    event is ProfileBioChanged -> EventTask(this, event, 5)
                    event is ProfileLinkAdded -> EventTask(this, event, 6)
                    event is ProfileLinkRemoved -> EventTask(this, event, 7)
                    event is ProfileLanguageChanged -> EventTask(this, event, 8)
                    event == ProfilePhotoRemoved -> ActionTask(this, 5)
                    event is ProfileVisibilityChanged -> EventTask(event, this)
                    else -> null
                }

            if (profileAction != null) {
                // Cancel and reload bypass the ready/busy checks so the user can always back out
                // of an edit or refetch.
                if (listOf(ProfileEditCancelled, ProfileReloadRequested).contains(event) ||
                    ready && !stateFlow.value.isBusy() && !actionPending &&
                    sessionStore.accountState.value !is AccountLoading
                ) {
                    viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = GuardedTask(profileAction, 1))
                }
            } else if (listOf("idle", "complete").contains(stateFlow.value.authFlow.status) ||
                listOf(SignOutRequested, AccountSwitchRequested).contains(event)
            ) {
                // Releasing the pending action first lets the CredentialSignIn below pass
                // runExclusive, which drops work while actionInProgress is set.
                if (actionPending && (event is CredentialSignIn || event is FeedbackShown)) {
                    actionPending = false
                    state.value = state.value.copy(actionInProgress = false)
                }

                val busy = stateFlow.value.isBusy()
                // Form edits are ignored while busy, loading or signed out.
                if (!busy && sessionStore.accountState.value !is AccountLoading &&
                    sessionStore.accountState.value != AccountSignedOut ||
                    event !is ModeSelected && event !is EmailChanged && event !is PasswordChanged &&
                    event !is ConfirmPasswordChanged && event != PasswordVisibilityToggled &&
                    event != TermsToggled && event != SubmitClicked && event !is CredentialSignIn &&
                    event != ResetPasswordClicked
                ) {
                    when {
                        event is ModeSelected -> {
                            // Switching mode abandons any running reset and clears its flags
                            // together with the feedback.
                            resetJob?.cancel()
                            state.value = state.value.copy(
                                mode = event.mode,
                                feedback = null,
                                resetEmailSent = false,
                                resetInProgress = false,
                            )
                        }

                        event is EmailChanged -> {
                            // Email edits are ignored while a reset is in progress. The auth flow
                            // error is cleared only when its connection is idle and its status is
                            // idle or complete.
                            if (!stateFlow.value.resetInProgress) {
                                val flowState = authFlow.stateView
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
                            state.value = state.value.copy(password = event.password, feedback = null)
                        }

                        event is ConfirmPasswordChanged -> {
                            state.value = state.value.copy(confirmPassword = event.password, feedback = null)
                        }

                        event == PasswordVisibilityToggled -> {
                            val value = state.value
                            state.value = value.copy(passwordVisible = !value.passwordVisible)
                        }

                        event == TermsToggled -> {
                            val value = state.value
                            state.value = value.copy(termsAccepted = !value.termsAccepted)
                        }

                        event == SubmitClicked -> {
                            submit()
                        }

                        event is CredentialSignIn -> {
                            runExclusive(EventTask(this, event, 0))
                        }

                        event is FeedbackShown -> {
                            state.value = state.value.copy(feedback = event.message)
                        }

                        event == SendVerificationEmail -> {
                            requestCode(true)
                        }

                        event == CheckVerification -> {
                            requestCode(false)
                        }

                        event is VerificationLinkOpened -> {
                            // Blank links are ignored.
                            if (event.link.isNotBlank()) {
                                viewModelScope.launch(block = LinkTask(this, event, 0))
                            }
                        }

                        event == ResetPasswordClicked -> {
                            resetPassword()
                        }

                        event is ResetLinkOpened -> {
                            viewModelScope.launch(block = LinkTask(this, event, 1))
                        }

                        event == SyncRequested -> {
                            viewModelScope.launch(block = AuthTask(this, 11))
                        }

                        event == LinkAccountRequested -> {
                            runExclusive(ActionTask(this, 0))
                        }

                        event == UnlinkAccountRequested -> {
                            runExclusive(ActionTask(this, 1))
                        }

                        event == CloseRequested -> {
                            sessionStore.clearPending()
                        }

                        event == ResendRequested -> {
                            viewModelScope.launch(block = AuthTask(this, 13))
                        }

                        event == SignOutRequested -> {
                            clearPasswords()
                            state.value = state.value.copy(deletePassword = "")
                            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = AuthTask(this, 14))
                        }

                        event == AccountSwitchRequested -> {
                            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = AuthTask(this, 15))
                        }

                        event == DeleteAccountClicked -> {
                            // Bumping attemptCount on open, dismiss and option change makes the
                            // requestId of any deletion already in flight differ from the current
                            // count.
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

                        event == DeleteDialogDismissed -> {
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
                            attemptCount += 1L
                            state.value = state.value.copy(
                                deleting = false,
                                deleteError = null,
                                deleteOptionChecked = event.checked,
                                deleteResult = null,
                            )
                        }

                        event == DeletionStatusRequested -> {
                            viewModelScope.launch(block = AuthTask(this, 16))
                        }

                        event == DeleteConfirmed -> {
                            val password = stateFlow.value.deletePassword
                            // An empty password only shows an error key; no deletion is launched.
                            if (password.isEmpty()) {
                                state.value = state.value.copy(deleteError = "account.delete.password")
                            } else {
                                val deletion = DeleteTask(this, password, 1)
                                viewModelScope.launch(block = ExclusiveActionTask(this, deletion))
                            }
                        }

                        event is DeleteCodeSubmitted -> {
                            confirmDeletion(event.code)
                        }

                        event is DeleteFinished -> {
                            val value = state.value
                            val success = event.success
                            state.value = value.copy(
                                deleteDialogVisible = !success,
                                deleteError = if (success) null else "account.delete.failed",
                                deleteResult = null,
                            )
                        }

                        event is DeleteReauthenticated -> {
                            val reauthentication = CredentialTask(this, event.email, event.password, 0)
                            viewModelScope.launch(block = ExclusiveActionTask(this, reauthentication))
                        }

                        event is DeleteFailed -> {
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

    fun confirmDeletion(code: String) {
        // Ignored while a deletion is running or when the dialog is closed. It also needs an
        // active account with a user id; otherwise nothing changes.
        if (!stateFlow.value.deleting && stateFlow.value.deleteDialogVisible) {
            // Each confirmation takes a new number from attemptCount, and the dialog events above
            // bump it too, so an older requestId never equals the current count.
            val requestId = ++attemptCount
            val account = stateFlow.value.account as? AccountActive
            val userId = account?.session?.user?.id
            if (userId != null) {
                val deleteOption = stateFlow.value.deleteOptionChecked
                // The typed password is cleared before the deletion task is launched.
                state.value = state.value.copy(
                    deletePassword = "",
                    deleting = true,
                    deleteError = null,
                )
                viewModelScope.launch(block = DeleteAccountTask(this, deleteOption, code, requestId, userId))
            }
        }
    }

    fun resetPassword() {
        if (stateFlow.value.mode == AuthMode.RESET_PASSWORD && !stateFlow.value.resetInProgress) {
            val cooldown = passwordResetCooldown
            // Nothing happens while the cooldown is running. An invalid email sets feedback
            // without starting the cooldown.
            if (cooldown.remaining() <= 0) {
                val email = normalizeEmail(stateFlow.value.email)
                if (email == null) {
                    state.value = state.value.copy(feedback = "account.feedback.invalid_email")
                    return
                }
                state.value = state.value.copy(feedback = null, resetInProgress = true)
                // The cooldown starts before the request is launched, so a second click during the
                // request is refused.
                cooldown.start(null)
                startCountdown()
                // resetJob is kept so that ModeSelected can cancel a reset still in flight.
                resetJob = viewModelScope.launch(block = PasswordResetTask(this, email, 2))
            }
        }
    }

    fun submit() {
        if (stateFlow.value.mode == AuthMode.RESET_PASSWORD) {
            resetPassword()
            return
        }

        val value = stateFlow.value
        val email = value.email
        val mode = value.mode
        val password = value.password
        val normalizedEmail = normalizeEmail(email)

        // Checks run in this order and only the first failure is shown: email, empty password,
        // length, mismatch, terms.
        val error =
            if (normalizedEmail == null) {
                "account.feedback.invalid_email"
            } else if (password.isEmpty()) {
                "account.feedback.empty_password"
            } else {
                val registering = mode == AuthMode.REGISTER
                // Length is counted in code points, not chars. Eleven letters plus one emoji is 13
                // chars but 12 code points, so it passes the registration minimum.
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

        if (error != null) {
            state.value = state.value.copy(feedback = error)
            return
        }

        runExclusive(CredentialTask(value, this, normalizedEmail))
    }

    private fun startCountdown() {
        // Cancelling the previous ticker keeps only one countdown running. The remaining times are
        // copied at once so the UI does not wait for the first tick.
        countdownJob?.cancel()

        state.value = state.value.copy(
            resetCooldown = passwordResetCooldown.remaining(),
            emailCooldown = emailCooldown.remaining(),
        )

        countdownJob = viewModelScope.launch(block = AuthTask(this, 19))
    }

    // Sends a verification email when force is set, otherwise only checks the verification status.
    private fun requestCode(force: Boolean) {
        // Only an unverified account can send or check, and only one request runs at a time.
        if (!stateFlow.value.emailRequestInProgress && sessionStore.accountState.value is AccountUnverified) {
            val cooldown = emailCooldown
            // A plain status check (force false) ignores the cooldown. Only a forced send needs
            // the cooldown to be over, and only a forced send restarts it.
            if (!force || cooldown.remaining() <= 0) {
                // Every send or check takes a new number, so each VerificationEmailTask gets a
                // larger value than the one before it.
                val attemptCount = ++resendCount

                state.value = state.value.copy(
                    emailRequestInProgress = true,
                    emailStatus = if (force) "account.ui.sending_email" else "account.ui.checking_email",
                    emailSent = false,
                )

                if (force) {
                    cooldown.start(null)
                    startCountdown()
                }

                viewModelScope.launch(block = VerificationEmailTask(force, this, attemptCount))
            }
        }
    }
}

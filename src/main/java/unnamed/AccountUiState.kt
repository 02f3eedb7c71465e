package unnamed

/**
 * What the sign-in and account screens show (LoginViewModel's state): the form, the quick sign-in,
 * login-request and confirmation flows, the session status, cooldowns, deletion dialog, banner,
 * dialog and field focus; and what the settings screen shows of the account.
 */
data class AccountUiState(
    val isRefreshing: Boolean = false,
    val isOffline: Boolean = false,
    val sync: FlowUiState = FlowUiState(),
    val recovery: RecoveryState = RecoveryState(),
    val confirmation: ConfirmationState = ConfirmationState(),
    val verifying: Boolean = false,
    // The session status (Idle, Locked, SignedOut, Active, Verified).
    val target: Any? = Idle,
    val backLocked: Boolean = false,
    val isLoading: Boolean = false,
    val mode: Mode = Mode.SIGN_IN,
    val email: String = "",
    val password: String = "",
    val confirm: String = "",
    val passwordVisible: Boolean = false,
    val terms: Boolean = false,
    // Feedback keys (account.feedback.*) for the form.
    val error: String? = null,
    val errorShown: Boolean = false,
    val isSubmitting: Boolean = false,
    val resendRemainingSeconds: Int = 0,
    val passwordResetRemainingSeconds: Int = 0,
    val isEmailSending: Boolean = false,
    val info: String? = null,
    val emailSent: Boolean = false,
    val secondaryContent: Any? = null,
    val banner: Any? = EmptyBanner,
    val dialog: Any? = EmptyDialog,
    val showDeleteDialog: Boolean = false,
    val deletePassword: String = "",
    val isDeleting: Boolean = false,
    val deleteError: String? = null,
    val codeRequired: Boolean = false,
    val pendingDeletion: Any? = null,
    val focus: FormFocus = FormFocus(),
    val emailField: FieldState = FieldState(),
    val passwordField: FieldState = FieldState(),
    // What the status screens read besides LoginViewModel's fields: a step that may be cancelled, and the
    // login flow (browser or QR login) they follow.
    val canCancel: Boolean = false,
    val loginFlow: LoginFlowState = LoginFlowState(),
    // What the settings screen shows of the account (MainActivity hands it this state): the account, its
    // flags, its devices once loaded, a running operation's progress (0 to 1), the delete section's link.
    @JvmField val account: AccountValue = AccountValue.Idle,
    @JvmField val status: AccountFlags = AccountFlags(null, false, false, false),
    @JvmField val devices: DeviceSource? = null,
    @JvmField val progress: Float? = null,
    @JvmField val inviteCode: String? = null,
    // The home's renewal of the quota period (LoginViewModel.renewQuota).
    @JvmField val renewal: RenewalState = RenewalState(),
    // The reset link was sent (the recovery stage then shows where it went).
    @JvmField val recoverySent: Boolean = false,
    // The server's features as the store last read them: the form offers registration, quick sign-in and Google by them.
    @JvmField val capabilities: MobileCapabilities = MobileCapabilities(),
    // The view model's isQuickAuthAllowed by those capabilities: the form offers the e-mail code sign-in.
    @JvmField val quickAuthAllowed: Boolean = false,
) {
    /** The state with another renewal (DispatchFunction2 kind 2's copy of the last field). */
    fun withRenewal(renewal: RenewalState): AccountUiState = copy(renewal = renewal)

    /** Registering needs the terms accepted. */
    val consent: TermsConsent
        get() = TermsConsent(mode == Mode.REGISTER)

    /** Some request of the screen is running: form edits and account actions wait. */
    val isBusy: Boolean
        get() = isLoading || isSubmitting || isDeleting || sync.loading || recovery.isProcessing || confirmation.isProcessing
}

package unnamed

/**
 * What the sign-in and account screens show (LoginViewModel's state): the form, the quick sign-in,
 * login-request and confirmation flows, the session status, cooldowns, deletion dialog, banner,
 * dialog and field focus; then what the settings screen and MainContent read of the account (its
 * value, flags, devices, the progress of a running operation, the delete section's link).
 * backLocked, canCancel and secondaryContent are what the status screens read of the sign-in flow.
 */
data class AccountUiState(
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val isOffline: Boolean = false,
    @JvmField val sync: FlowUiState = FlowUiState(),
    @JvmField val recovery: RecoveryState = RecoveryState(),
    @JvmField val confirmation: ConfirmationState = ConfirmationState(),
    @JvmField val verifying: Boolean = false,
    // The session status (Idle, Locked, SignedOut, Active, Verified).
    @JvmField val target: Any? = Idle,
    @JvmField val backLocked: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val mode: Mode = Mode.SIGN_IN,
    @JvmField val email: String = "",
    @JvmField val password: String = "",
    @JvmField val confirm: String = "",
    @JvmField val passwordVisible: Boolean = false,
    @JvmField val terms: Boolean = false,
    // Feedback keys (account.feedback.*) for the form.
    @JvmField val error: String? = null,
    @JvmField val errorShown: Boolean = false,
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val resendRemainingSeconds: Int = 0,
    @JvmField val passwordResetRemainingSeconds: Int = 0,
    @JvmField val isEmailSending: Boolean = false,
    @JvmField val info: String? = null,
    @JvmField val emailSent: Boolean = false,
    @JvmField val secondaryContent: Any? = null,
    @JvmField val banner: Any? = EmptyBanner,
    @JvmField val dialog: Any? = EmptyDialog,
    /** The delete-account section is open. */
    @JvmField val showDeleteDialog: Boolean = false,
    @JvmField val deletePassword: String = "",
    /** A deletion request is running: the section's back and its buttons wait. */
    @JvmField val isDeleting: Boolean = false,
    @JvmField val deleteError: String? = null,
    @JvmField val codeRequired: Boolean = false,
    @JvmField val pendingDeletion: Any? = null,
    @JvmField val focus: FormFocus = FormFocus(),
    @JvmField val emailField: FieldState = FieldState(),
    @JvmField val passwordField: FieldState = FieldState(),
    @JvmField val canCancel: Boolean = false,
    /** The account as the store knows it; AccountValueCached once signed in. */
    @JvmField val account: AccountValue = AccountValue.Idle,
    @JvmField val status: AccountFlags = AccountFlags(null, false, false, false),
    /** The account's devices once loaded (DeviceList). */
    @JvmField val devices: DeviceSource? = null,
    /** Progress of a running account operation, 0 to 1; null when none runs. */
    @JvmField val progress: Float? = null,
    /** A link the delete section opens in the browser (re-authentication with the provider), or null. */
    @JvmField val inviteCode: String? = null,
) {
    /** Some request of the screen is running: form edits and account actions wait. */
    val isBusy: Boolean
        get() = isLoading || isSubmitting || isDeleting || sync.loading || recovery.isProcessing || confirmation.isProcessing
}

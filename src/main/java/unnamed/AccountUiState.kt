package unnamed

/**
 * The account screens' state: the sign-in form (mode, fields, errors, cooldowns, e-mail code), the
 * delete-account dialog, and what the settings screen shows of the account (its value, flags, devices,
 * the progress of a running operation). LoginViewModel writes it field by field (its copy() calls) and
 * builds it in this order; MainActivity hands it to the settings screen, MainContent reads the account.
 * backLocked, canCancel and secondaryContent are what the status screens read of the sign-in flow.
 */
data class AccountUiState(
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val isOffline: Boolean = false,
    @JvmField val sync: SyncState = SyncState(),
    @JvmField val recovery: RecoveryState = RecoveryState(),
    @JvmField val confirmation: Any? = null,
    @JvmField val isLoading: Boolean = false,
    /** The session status the account store reports (Idle, Locked, Active...). */
    @JvmField val target: Any? = null,
    @JvmField val backLocked: Boolean = false,
    @JvmField val canCancel: Boolean = false,
    @JvmField val mode: Mode = Mode.SIGN_IN,
    @JvmField val email: String = "",
    @JvmField val password: String = "",
    @JvmField val confirm: String = "",
    @JvmField val passwordVisible: Boolean = false,
    @JvmField val terms: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val errorShown: Boolean = false,
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val resendRemainingSeconds: Int = 0,
    @JvmField val passwordResetRemainingSeconds: Int = 0,
    @JvmField val isEmailSending: Boolean = false,
    @JvmField val info: String? = null,
    @JvmField val emailSent: Boolean = false,
    @JvmField val secondaryContent: Any? = null,
    @JvmField val banner: Any = EmptyBanner,
    @JvmField val dialog: Any = EmptyDialog,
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
    /** Form edits wait while any request of the form runs. */
    val isBusy: Boolean
        get() = isLoading || isSubmitting || isDeleting
}

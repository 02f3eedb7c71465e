package unnamed

/**
 * The deletion dialog's option was checked or unchecked (AuthViewModel, the other version's account
 * view model): the deletion then goes with the confirmation's code as a re-auth grant.
 */
data class DeleteOptionChanged(val checked: Boolean) : AuthEvent

/*
 * Passes an email on for LoginViewModel. Case 0 hands it to submitReauth, and any other caseId
 * starts an "email" login flow; both require quick auth to be allowed.
 */
package unnamed

// Email sign-in steps launched by LoginViewModel; caseId selects which one runs.
class EmailSubmitContinuation(
    private val owner: LoginViewModel,
    private val email: String,
    private val caseId: Int) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                require(owner.isQuickAuthAllowed())
                val address = requireNotNull(trimmedOrNull(email))
                owner.submitReauth("email", "email", address)
            }

            else -> {
                require(owner.isQuickAuthAllowed())
                val address = trimmedOrNull(email)
                // Case 0 throws on a null address, but this branch reports it through a feedback
                // key and starts nothing.
                if (address == null) {
                    owner.mutableState.value = owner.state.value.copy(error = "account.feedback.invalid_email")
                } else {
                    owner.startFlow("email", "email", "login", address, "main")
                }
            }
        }
    }
}

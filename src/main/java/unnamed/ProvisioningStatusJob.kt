/*
 * Runs one verify or resend request for a LoginViewModel and writes the outcome into its state as
 * a message key plus an error flag. A resend calls createProfile, otherwise fetchSettings; after
 * the call, cancellation is checked and the result is dropped if the view model's requestId has
 * moved on. A successful resend clears the cooldown, and a 429 during resend sets it from
 * retryAfter. The finally block clears isVerifying only while this request is still the current
 * one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ProvisioningStatusJob(
    private val resend: Boolean,
    private val request: LoginViewModel,
    private val requestId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = request
        val cooldownTimer = viewModel.cooldownTimer
        val session = viewModel.session
        val state = viewModel.state
        try {
            // Failures are read from the returned Result rather than caught here.
            val result = if (resend) session.createProfile() else session.fetchSettings()
            // Throws on cancellation, skipping every state write except the finally block.
            scope.coroutineContext.ensureActive()
            // A newer request has replaced this one
            if (requestId != viewModel.requestId) return

            val error = result.exceptionOrNull()
            if (error == null) {
                if (resend) {
                    cooldownTimer.setRemaining(null)
                    viewModel.refreshCooldown()
                }
                val status = session.accountStatus.value
                // Resend always reports mail sent; otherwise signed-in and unverified gives
                // not_verified, signed-in and verified gives provisioning_wait, anything else
                // ready.
                val message = when {
                    resend -> "account.ui.mail_sent"
                    status is AccountStatus.SignedIn && !status.verified -> "account.ui.not_verified"
                    status is AccountStatus.SignedIn -> "account.ui.provisioning_wait"
                    else -> "account.ui.ready"
                }
                state.value = state.value.copy(isVerifying = false, statusMessage = message, isStatusError = false)
            } else {
                // Rate limiting is checked first, then 401; other errors depend on whether this
                // was a resend.
                val message = if (error is ApiException && error.status == 429) {
                    if (resend) {
                        cooldownTimer.setRemaining(error.retryAfter)
                        viewModel.refreshCooldown()
                    }
                    "account.feedback.rate_limited"
                } else if (error is ApiException && error.status == 401) {
                    "account.ui.session_expired"
                } else if (resend) {
                    "account.feedback.network"
                } else {
                    "account.ui.verify_error"
                }
                state.value = state.value.copy(isVerifying = false, statusMessage = message, isStatusError = true)
            }
        } finally {
            if (requestId == viewModel.requestId) {
                state.value = state.value.copy(isVerifying = false)
            }
        }
    }
}

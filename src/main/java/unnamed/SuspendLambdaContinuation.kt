/*
 * Runs one of nineteen coroutine bodies for an AccountViewModel, chosen by caseId. Most cases hand
 * one of the owner's flows to Flows.collectState with a collector bound to the owner, and others
 * call a session action once. The remaining cases loop with delay: until a login status closes,
 * forever, or until two timers run out. Cases 15, 16 and the countdown loop write new copies of
 * owner.stateFlow.value. Any caseId outside 0 to 18, negatives included, runs the countdown loop.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.delay

// Coroutine bodies launched by AccountViewModel; caseId selects which one runs.
class SuspendLambdaContinuation(
    private val owner: AccountViewModel,
    private val caseId: Int) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                Flows.collectState(owner.session.deviceFlow, StateCollector(owner, null, 0))
            }

            1 -> {
                Flows.collectState(owner.session.statusFlow, StateCollector(owner, null, 1))
            }

            2 -> {
                owner.submitLogin()
            }

            3 -> {
                Flows.collectState(owner.session.accountFlow, StateCollector(owner, null, 2))
            }

            4 -> {
                Flows.collectState(owner.session.configFlow, StateCollector(owner, null, 3))
            }

            5 -> {
                Flows.collectState(owner.session.notifier.clock, WaitCollector(owner, null, 0))
            }

            6 -> {
                Flows.collectState(owner.session.backoffHolder, StateCollector(owner, null, 4))
            }

            7 -> {
                val requests = owner.loginRequests
                // Only an open request, "pending" or "completing", is polled; any other status
                // ends the body at once without waiting.
                if (!listOf("pending", "completing").contains(requests.holder.value.status)) {
                    return
                }
                delay(500L)
                // Each pass reads the latest holder value and renews at most once when it is due,
                // then exits on the same status test as the guard above.
                while (true) {
                    val request = requests.holder.value
                    // A still open request whose expiry has passed is renewed while auto refresh is on
                    if (owner.autoRefreshEnabled && !request.renewing && listOf("pending", "completing").contains(request.status)) {
                        val expiresAt = request.expiresAt
                        // An expiresAt equal to now counts as expired because of !isBefore, and a
                        // null expiresAt is never renewed.
                        if (expiresAt != null && !Instant.now().isBefore(Instant.parse(expiresAt))) {
                            requests.perform(RenewLoginTask(requests, null, 0))
                        }
                    }
                    if (!listOf("pending", "completing").contains(requests.holder.value.status)) {
                        return
                    }
                    delay(500L)
                }
            }

            8 -> {
                Flows.collectState(owner.loginRequests.holder, StateCollector(owner, null, 5))
            }

            9 -> {
                Flows.collectState(owner.linkRequests.holder, StateCollector(owner, null, 6))
            }

            10 -> {
                Flows.collectState(owner.profileStore.stateFlow, StateCollector(owner, null, 7))
            }

            11 -> {
                owner.session.refreshNow()
            }

            12 -> {
                owner.submitLogin()
            }

            13 -> {
                owner.session.awaitBalanceUpdate()
            }

            14 -> {
                owner.session.syncAccount()
            }

            15 -> {
                owner.clearError()
                val stateFlow = owner.stateFlow
                stateFlow.value = stateFlow.value.copy(deleteError = null, deleteConfirmation = "")
                owner.session.fetchAndNotify(DispatchFunction4(3, owner))
            }

            16 -> {
                val result = owner.session.settleOwner()
                // settleOwner returns a Result: only a failure writes the cancel error key, and
                // success leaves the state unchanged.
                if (result.exceptionOrNull() != null) {
                    val stateFlow = owner.stateFlow
                    stateFlow.value = stateFlow.value.copy(cancelDeleteError = "account.delete.cancel_failed")
                }
            }

            17 -> {
                owner.session.syncAccount()
                owner.loginRequests.reset()
            }

            18 -> {
                while (true) {
                    // The delay comes first, so the first balance update waits 5 s, and the loop
                    // ends only when the coroutine is cancelled.
                    delay(5000L)
                    owner.session.awaitBalanceUpdate()
                }
            }

            else -> {
                while (true) {
                    // Both timers are checked before waiting, so nothing is written if both are
                    // already at zero. For example, with 1 s left the loop waits 250 ms, publishes
                    // fresh values, and stops at the next check once both read 0.
                    if ((owner.cooldownTimer.remainingSeconds() <= 0) && (owner.resendTimer.remainingSeconds() <= 0)) {
                        break
                    }
                    delay(250L)
                    val stateFlow = owner.stateFlow
                    stateFlow.value = stateFlow.value.copy(
                        cooldownSeconds = owner.cooldownTimer.remainingSeconds(),
                        resendSeconds = owner.resendTimer.remainingSeconds())
                }
            }
        }
    }
}

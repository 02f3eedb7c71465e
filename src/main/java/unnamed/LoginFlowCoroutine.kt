/*
 * Runs one of four sign-in steps for a SignInCoordinator as a resumable one-argument suspend
 * block. Variant 0 refreshes, variant 1 links an account, variant 2 starts Google provider
 * sign-in, and any other variant resumes or restarts a pending login. invoke creates a new
 * instance with the same variant and runs it from its start. invokeSuspend uses label to record
 * which suspension point it left from, so a resume skips work already done and only rethrows any
 * failure passed in.
 */
package unnamed

import kotlin.coroutines.Continuation

import java.time.Instant

// The variant selects which login step this coroutine runs.
class LoginFlowCoroutine(
    val flow: SignInCoordinator,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambdaBase(1, completion), UnaryFunction {

    /**
     * 0 means not yet run. Each step sets it just before a call that may suspend, and a resume
     * with any value the running variant never sets is rejected.
     */
    var label = 0

    /**
     * p1 is the completion continuation. Building a new instance gives each call its own label
     * starting at 0, so one LoginFlowCoroutine can be invoked repeatedly. Every variant outside 0
     * to 2 becomes 3.
     */
    override fun invoke(p1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val flow = this.flow
        val completion = p1 as Continuation<*>?
        return when (variant) {
            0 -> LoginFlowCoroutine(flow, completion, 0).invokeSuspend(unit)
            1 -> LoginFlowCoroutine(flow, completion, 1).invokeSuspend(unit)
            2 -> LoginFlowCoroutine(flow, completion, 2).invokeSuspend(unit)
            else -> LoginFlowCoroutine(flow, completion, 3).invokeSuspend(unit)
        }
    }

    /**
     * Returns Unit when the step has finished, or the suspend marker when a call inside it
     * suspended. After a rejected label it returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val flow = this.flow
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    label = 1
                    // Runs only on the first pass. A resume at label 1 returns without calling
                    // refresh again.
                    flow.refresh()
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Has two suspension points: label 1 waits on linkAccount and label 2 waits on
            // handleLinkResult. A resume at 1 continues to the handler with the link result, and a
            // resume at 2 just ends.
            1 -> {
                var current = result
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultSupport.throwOnFailure(current)
                            return unit
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(current)
                } else {
                    ResultSupport.throwOnFailure(current)
                    val state = flow.currentState()
                    // Both fields must match together. For example, action "link" with status
                    // "pending" fails the requirement before the store is touched.
                    if (state.action != "link" || state.status != "link_required") {
                        ArgumentErrors.fail("Failed requirement.")
                        return null
                    }
                    val store = flow.store
                    val sessionId = flow.sessionId
                    label = 1
                    current = store.linkAccount(sessionId, state, this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                // On a resume at label 1, current is the value the resumed linkAccount produced,
                // so the cast applies to both paths.
                val linkResult = current as QuickResult
                label = 2
                if (flow.handleLinkResult(linkResult, this) === suspended) {
                    return suspended
                }
                return unit
            }
            2 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // All three gates must pass. configSource and providerLoginAllowed are
                    // functions, so they are read fresh on every run, not cached.
                    if (!flow.isReady() ||
                        !(flow.configSource.invoke() as AppConfig).loginOptions.providersEnabled ||
                        !(flow.providerLoginAllowed.invoke() as Boolean)
                    ) {
                        ArgumentErrors.fail("Failed requirement.")
                        return null
                    }
                    label = 1
                    if (SignInCoordinator.startProviderLogin(flow, "providers", "google", null, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Labels 1, 2 and 3 each mark one of the three starting or completing calls. Once
                // any of them resumes, the step is over.
                val step = label
                if (step != 0) {
                    if (step != 1 && step != 2 && step != 3) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val store = flow.store
                    // A new session id is taken before any check, so even the early returns below
                    // leave the coordinator on a fresh id.
                    flow.sessionId = store.nextSessionId()
                    val pending: List<*> = store.snapshot().pendingStates
                    // An open login request takes precedence over any other pending state.
                    if (pending.any { (it as AuthIntent).method == "login-requests" }) {
                        return unit
                    }
                    // An empty pending list ends the step here without calling startLogin.
                    if (!pending.isEmpty()) {
                        // A single pending intent with purpose "proof" switches the whole
                        // coordinator to "proof". Otherwise the mode is "main".
                        flow.mode = if (pending.any { (it as AuthIntent).purpose == "proof" }) "proof" else "main"
                        val state = SignInCoordinator.resolvePendingState(flow)
                        // The resolved state is only reused when three things hold: its epoch
                        // equals the store's current epoch, its accountId equals the signed-in
                        // account's id (both may be null), and the clock is still before its
                        // deadline. Failing any of these falls through to a fresh login.
                        if (state.epoch == store.snapshot().epoch) {
                            val accountId = state.accountId
                            val account = store.snapshot().account
                            if (accountId == account?.id &&
                                (flow.clock.invoke() as Instant).isBefore(SignInCoordinator.deadline(state))
                            ) {
                                val status = state.status
                                // Status "starting" restarts the login, "completing" finishes it,
                                // and any other status is only applied to the coordinator.
                                if (status == "starting") {
                                    label = 2
                                    flow.startLogin()
                                    if (unit === suspended) {
                                        return suspended
                                    }
                                    return unit
                                }
                                if (status == "completing") {
                                    // The state is saved under the session id taken above before
                                    // completeLogin runs, so the stored copy follows the new
                                    // session.
                                    store.savePendingState(flow.sessionId, state)
                                    flow.applyState(state)
                                    label = 3
                                    if (SignInCoordinator.completeLogin(flow, state, this) === suspended) {
                                        return suspended
                                    }
                                    return unit
                                }
                                flow.applyState(state)
                                return unit
                            }
                        }
                        // No usable pending state: start a fresh login.
                        label = 1
                        flow.startLogin()
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
        }
    }
}

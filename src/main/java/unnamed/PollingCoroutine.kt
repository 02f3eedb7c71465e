/*
 * Two coroutine bodies share this class, and kind picks which one runs. Kind 0 polls every 50 ms
 * until the slot's cached connection is ready and enabled by the rules engine. It then sets the
 * shared CompletionFlag, finishes polling, resolves pendingResult and calls onConnected. Kind 1
 * creates that flag and runs a kind 0 poller under runWithTimeout with the slot's timeoutMillis.
 * Whether the poller returns, throws or fails on resume, kind 1 releases the slot and, if the
 * target is still current, resets polling and calls onDisconnected, unless the flag shows the
 * poller connected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PollingCoroutine : SuspendLambda, (CoroutineScope, Continuation<*>) -> Any? {
    var label: Int = 0
    /**
     * Fixed by the constructor used: 0 for the poller and 1 for the timeout wrapper.
     */
    val kind: Int
    val pollState: ExpiringSlot
    val service: ConnectionManager
    val target: ActiveConnectionInfo
    /**
     * The same flag object is shared by the wrapper and its poller; the wrapper's flag stays null
     * until it creates one.
     */
    var flag: CompletionFlag? = null

    constructor(
        service: ConnectionManager,
        target: ActiveConnectionInfo,
        pollState: ExpiringSlot,
        flag: CompletionFlag?,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        kind = 0
        this.service = service
        this.target = target
        this.pollState = pollState
        this.flag = flag
    }

    constructor(
        pollState: ExpiringSlot,
        service: ConnectionManager,
        target: ActiveConnectionInfo,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        kind = 1
        this.pollState = pollState
        this.service = service
        this.target = target
    }

    /**
     * The copy keeps kind, and for the poller it also keeps the flag, so the wrapper can still see
     * completion through it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> PollingCoroutine(service, target, pollState, flag, completion)
            else -> PollingCoroutine(pollState, service, target, completion)
        }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (create(scope, completion) as PollingCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Polls every 50 ms until the cached connection is ready and accepted by the rules
                val slot = pollState
                val connections = slot.cache
                // The poller has a single suspension point, the 50 ms delay, so the only valid
                // resume label is 1.
                if (label != 0 && label != 1) {
                    Failures.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Checks.throwOnFailure(result)
                do {
                    val isActive = service.isActive(target)
                    val rulesEngine = service.rulesFirstEngine
                    // Returning without setting the flag leaves the wrapper to release the slot
                    // and report the disconnect.
                    if (!isActive || !slot.isValid()) {
                        return Unit
                    }
                    val connection = connections.get()
                    if (connection != null) {
                        val state = slot.state
                        var connected = false
                        // The identity check makes sure the cache still holds the same connection
                        // that was read above.
                        if (slot.isValid() && connections.get() === connection) {
                            val snapshot = slot.snapshotValues.get()
                            if (snapshot != null && snapshot.isReady()) {
                                val accepted = service.isActive(target) &&
                                    rulesEngine != null &&
                                    rulesEngine.find(connection)?.isEnabled() == true
                                if (accepted) {
                                    // The state is marked connected before the recheck and
                                    // reverted with false, plus a slot release, if that recheck
                                    // fails.
                                    state.update(null, true)
                                    // Checked again, the slot or the rules may have changed meanwhile
                                    connected = slot.isValid() &&
                                        service.isActive(target) &&
                                        rulesEngine != null &&
                                        rulesEngine.find(connection)?.isEnabled() == true
                                    if (connected) {
                                        // Once connected, the pending callback and pending request
                                        // are cleared.
                                        slot.pendingCallback.set(null)
                                        slot.pendingRequest.set(null)
                                    } else {
                                        state.update(null, false)
                                        slot.release()
                                    }
                                }
                            }
                        }
                        if (connected) {
                            // Setting the flag first stops the wrapper's cleanup from releasing a
                            // connected slot.
                            flag!!.completed = true
                            service.finishPolling()
                            service.pendingResult.resolve(null)
                            service.listener.onConnected()
                            return Unit
                        }
                    }
                    // Set before the delay so that a resume re-enters this loop; if the delay does
                    // not suspend, the loop simply runs again.
                    label = 1
                } while (Checks.delay(50L, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            else -> {
                // Runs the polling with the slot's timeout and releases the slot unless polling completed
                val slot = pollState
                val flag: CompletionFlag?
                if (label == 0) {
                    Checks.throwOnFailure(result)
                    // A fresh flag per run, so a previous run's completion cannot suppress this
                    // run's cleanup.
                    flag = CompletionFlag(0)
                    val outcome: Any?
                    try {
                        val timeout = slot.timeoutMillis()
                        val poller = PollingCoroutine(service, target, slot, flag, null)
                        // Stored in the field because after a suspension the resume path reads the
                        // flag from here.
                        this.flag = flag
                        label = 1
                        outcome = Timeouts.runWithTimeout(timeout, poller, this)
                    } catch (e: Throwable) {
                        if (!flag.completed) {
                            slot.release()
                            if (service.currentTarget.get() === target) {
                                service.resetPolling()
                                service.setPolling(false)
                                service.listener.onDisconnected()
                            }
                        }
                        throw e
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = this.flag
                    try {
                        // A failure delivered on resume is rethrown here, after the same
                        // conditional cleanup.
                        Checks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (!flag!!.completed) {
                            slot.release()
                            if (service.currentTarget.get() === target) {
                                service.resetPolling()
                                service.setPolling(false)
                                service.listener.onDisconnected()
                            }
                        }
                        throw e
                    }
                }
                // This runs even on a normal return, because the poller can return without
                // connecting when the target becomes inactive or the slot invalid.
                if (!flag!!.completed) {
                    slot.release()
                    // The identity check means a newer target that has replaced this one keeps its
                    // polling state.
                    if (service.currentTarget.get() === target) {
                        service.resetPolling()
                        service.setPolling(false)
                        service.listener.onDisconnected()
                    }
                }
                return Unit
            }
        }
    }
}

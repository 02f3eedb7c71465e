/*
 * Runs generation-guarded account operations against a shared AccountStore, plus standalone
 * suspend helpers for scoped tasks, task steps and text selection. Each AccountVaultCoroutine
 * method reads the current route state, does its suspending work, then, before writing store
 * status, calls ensureActive and checks under store.lock that store.operationGeneration still
 * equals the generation it was given. A mismatch throws CancellationException, so work started
 * under an older generation aborts instead of overwriting newer state. syncSelection searches on
 * the searcher's context and then applies the mapped span only if the field is unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * deviceId is passed into the adoption step and email verification, and is also the device that
 * removeDevice deletes.
 */
class AccountVaultCoroutine(private val store: AccountStore, private val deviceId: String) {
    // Adopts the local vault and commits the adopted state once the verification is confirmed.
    suspend fun adoptLocalVault(generation: Long, fetchVerification: suspend () -> VaultVerification) {
        val state = store.routeFlow.current()
        val verification = fetchVerification()
        val adopted = store.runOperation(
            SetupPhase.LOCAL_ACCOUNT_VAULT_ADOPTION,
            VaultAdoptionStep(state, store, generation, verification, deviceId, null)
        )
        // Only the exact status "verified" commits the adopted state; any other value leaves it
        // uncommitted and marks the account unverified.
        if (verification.status == "verified") {
            store.commitAccountState(adopted, false, generation)
        } else {
            // Cancellation is checked before taking the lock, and the generation is checked inside
            // it, so the status write happens together with that check.
            coroutineContext.ensureActive()
            synchronized(store.lock) {
                if (store.operationGeneration != generation) {
                    throw CancellationException("Account operation invalidated")
                }
                store.setStatus(AccountStatusUnverified(verification.account.name, false))
            }
        }
    }

    suspend fun continueVerification(generation: Long) {
        val state = store.routeFlow.current()
        // Without both a session and an account, no request is made and the status falls through
        // to Idle.
        if (state.session != null && state.account != null) {
            val result = (store.api as ApiServiceImpl).verifyEmail(deviceId)
            // The generation is rechecked after the network call because it may have changed while
            // the call was suspended.
            store.checkOperationValid(generation, state.account.id)
            if (result.status != "verified") {
                // A result that is not verified goes to a deferred action, and nothing is
                // committed.
                store.runIfGeneration(generation, DeferredAction(store, state, result, 5))
                return
            }
            // Re-reads the current state rather than reusing state, so fields changed during the
            // call are kept and only account and verification are replaced.
            val updated = store.routeFlow.current().copy(
                account = state.account.copy(verified = true),
                verification = result
            )
            coroutineContext.ensureActive()
            synchronized(store.lock) {
                if (store.operationGeneration != generation) {
                    throw CancellationException("Account operation invalidated")
                }
                store.updateAccountState(updated)
            }
            store.commitAccountState(updated, true, generation)
            return
        }
        coroutineContext.ensureActive()
        synchronized(store.lock) {
            if (store.operationGeneration != generation) {
                throw CancellationException("Account operation invalidated")
            }
            store.setStatus(AccountValue.Idle)
        }
    }

    suspend fun removeDevice(generation: Long) {
        val state = store.routeFlow.current()
        // Any flow value that is not a DeviceList counts as an empty list, so the check below
        // fails.
        val devices = (store.deviceFlow.value as? DeviceList)?.devices ?: emptyList()
        // A matching device with status "revoked" does not count; for example, a single entry {id
        // = deviceId, status = "revoked"} fails the check.
        if (devices.none { it.id == deviceId && it.status != "revoked" }) {
            Preconditions.fail("Select a listed active device")
            return
        }
        coroutineContext.ensureActive()
        synchronized(store.lock) {
            if (store.operationGeneration != generation) {
                throw CancellationException("Account operation invalidated")
            }
            // The running state is set before the request, and the catch block below resets it to
            // idle on failure.
            store.deviceRemoval.value = AccountStatusRunning(deviceId)
        }
        try {
            val api = store.api
            val token = store.resolveAccessToken(state, false).value
            val client = api as ApiServiceImpl
            ApiServiceImpl.validateDeviceId(deviceId)
            client.request("DELETE", "/api/mobile/v1/devices/" + deviceId, token, false)
            store.checkOperationValid(generation, state.account?.id)
            // Removing this store's own device also finishes sync and runs the follow-up store
            // action.
            if (deviceId == state.deviceId) {
                store.finishSync(generation)
                store.runIfGeneration(generation, StoreAction(store, 4))
            }
            store.runIfGeneration(generation, DeferredAction(devices, store, deviceId, 4))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Reset the removal state before passing the failure on.
            coroutineContext.ensureActive()
            synchronized(store.lock) {
                if (store.operationGeneration != generation) {
                    // If the generation moved on, the reset is skipped and this
                    // CancellationException replaces the original error.
                    throw CancellationException("Account operation invalidated")
                }
                store.deviceRemoval.value = DeviceRemovalIdle
            }
            throw e
        }
    }
}

suspend fun runScopedTask(
    source: TaskSource,
    target: TaskTarget,
    config: TaskConfig,
    listener: TaskListener,
    flag: AtomicBoolean,
    taskId: Long
): Any? = coroutineScope(ScopedTask(source, target, config, listener, flag, taskId, null))

suspend fun runTaskStep(
    scope: TaskScope,
    runner: TaskRunner,
    host: TaskHost,
    input: TaskInput,
    position: Long,
    handler: TaskHandler
) {
    runner.state = TaskHost.prepareState(host, input, position)
    runner.run(TaskStep(host, runner, handler, scope), DeferredAction(host, runner, input, 19))
}

// Looks up the span in the text and moves the selection to its mapped position.
suspend fun syncSelection(
    searcher: TextSearcher,
    text: String,
    range: TextRangeValue,
    previous: TextRangeValue?,
    controller: TextFieldController,
    mapper: OffsetMapping
) {
    // An empty text or a collapsed range skips the search entirely.
    val found: TextRangeValue? = if (text.isEmpty() || range.collapsed) {
        null
    } else {
        withContext(searcher.context, DispatchedCall(searcher, SearchTask(range, null, searcher, text), null, 19))
    }
    if (found != null) {
        // The first offset is in the high 32 bits and the second in the low 32; packed (3 shl 32)
        // or 7 yields 3 and 7 before mapping.
        val packed = found.packedValue
        val mapped = textSpanOf(
            mapper.mapOffset((packed shr 32).toInt()),
            mapper.mapOffset((packed and 0xffffffffL).toInt())
        )
        // The search may have run while the field changed, so the span is applied only if it
        // differs from previous, the text still matches and the mapper is still the controller's.
        if (previous != mapped && controller.currentValue().content.text == text && mapper === controller.offsetMapper) {
            controller.onValueChange(TextFieldController.withSelection(controller.currentValue().content, mapped))
            controller.lastSelection = mapped
        }
    }
}

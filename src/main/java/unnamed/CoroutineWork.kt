/*
 * Runs one of ten suspend bodies, picked by caseIndex, in each call of run. Each branch casts the
 * constructor arguments and the input to the types it needs, so a mismatched argument throws
 * ClassCastException before any work starts. Branches 1 and 2 share one pattern: they take a
 * session snapshot and an access token from AccountStore, do remote work, and only then change
 * local session state. Other branches cancel or await an earlier job before starting new work,
 * emit interaction events, feed animation or classification helpers, or restore a tunnel.
 */
package unnamed

import android.net.VpnService
import android.util.Log
import android.view.textclassifier.TextClassifier
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/** Suspend bodies selected by [caseIndex]; what each argument holds depends on the case. */
class CoroutineWork(
    private val caseIndex: Int,
    private val accountEpoch: Long,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) {
    suspend fun run(input: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val interactions = secondArg as InteractionSink
                (firstArg as DismissCallbackHolder).join()
                val press = SessionState(accountEpoch)
                // The release wraps the same press instance, which ties the two emitted events
                // together.
                val release = PayloadWrapper(press)
                interactions.emit(press)
                interactions.emit(release)
                Unit
            }
            1 -> {
                val epoch = (input as Number).toLong()
                val store = secondArg as AccountStore
                val snapshot = store.sessionRepository.snapshot()
                val api = store.api
                val accessToken = store.requireTokens(snapshot, false).accessToken
                // The server call comes first; if it throws, local account state is left
                // unchanged.
                api.request("DELETE", "/api/mobile/v1/account/deletion", accessToken, false)
                // Uses the profile id from the snapshot taken before the call, not from a fresh
                // one.
                store.onAccountDeleted(epoch, snapshot.profile?.id)
                store.resetSession(store.sessionRepository.snapshot(), false, epoch)
                Unit
            }
            2 -> {
                val epoch = (input as Number).toLong()
                val store = firstArg as AccountStore
                val snapshot = store.sessionRepository.snapshot()
                val operation = secondArg as suspend (String) -> Unit
                operation(store.requireTokens(snapshot, false).accessToken)
                // After waiting, ensureActive and the epoch check under the lock make sure a
                // cancelled or superseded operation never clears the local session.
                store.awaitSettled(epoch)
                coroutineContext.ensureActive()
                synchronized(store.lock) {
                    if (store.epoch != epoch) {
                        throw CancellationException("Account operation invalidated")
                    }
                    store.clearLocalSession(store.sessionRepository.snapshot())
                    store.notifyChanged()
                    store.setState(SignOutState())
                }
                Unit
            }
            3 -> {
                val previous = firstArg as DismissCallbackHolder?
                previous?.cancelAndJoin()
                if ((thirdArg as StatusClient).accepts(accountEpoch)) {
                    (secondArg as suspend (Long) -> Unit)(accountEpoch)
                }
                Unit
            }
            4 -> {
                val service = thirdArg as LanbeMexService
                try {
                    // Nothing to restore while the user has not granted VPN permission.
                    if (VpnService.prepare(service) != null) {
                        // prepare returns a non-null intent when VPN permission is still needed,
                        // so this returns early with nothing restored.
                        return Unit
                    }
                    val profile = firstArg as GuardToken?
                    if (profile != null && !service.restoreBlockingInterface(profile, accountEpoch)) {
                        return Unit
                    }
                    withContext(
                        kotlinx.coroutines.Dispatchers.Main,
                        RestoreTunnelWork(secondArg as TunnelConfig, accountEpoch, service),
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic handler below does not swallow it.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged and the branch still returns Unit.
                    Log.w("VpnApp", "always-on VPN restoration unavailable")
                }
                Unit
            }
            5 -> {
                val classifier = input as TextClassifier
                (firstArg as TextClassificationManager).classifyWithCache(secondArg as CharSequence, accountEpoch, classifier)
                Unit
            }
            6 -> {
                val scope = input as AnimationScope
                val animator = firstArg as Animator
                val target = animator.targetFor(accountEpoch)
                animateValue(
                    0.0f,
                    target,
                    0.0f,
                    springSpec(),
                    CallbackGroup(secondArg as AnimationTarget, animator, scope, 17),
                )
                Unit
            }
            7 -> {
                (thirdArg as EventRouter).route(firstArg as EventSource, secondArg as EventTarget, accountEpoch)
                Unit
            }
            8 -> {
                (thirdArg as ActionHost).onAction?.invoke(ActionValue(accountEpoch))
                (firstArg as ActionQueue).send(secondArg as QueuedAction)
                Unit
            }
            else -> {
                val interactions = secondArg as InteractionSink?
                val current = firstArg as StateHolder
                // An existing press is emitted as cancelled and cleared before the new one is
                // stored, so at most one press is ever held.
                val previous = current.value as SessionState?
                if (previous != null) {
                    interactions?.emit(CancelledPayload(previous))
                    current.value = null
                }
                val press = SessionState(accountEpoch)
                interactions?.emit(press)
                current.value = press
                Unit
            }
        }
    }
}

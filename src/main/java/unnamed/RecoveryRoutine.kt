/*
 * Re-establishes a session for a request on an expiring slot. It checks preconditions, waits for a
 * usable physical path within the slot's remaining time, and binds that path to the slot. It then
 * reserves a route, opens the engine and attaches the result to the manager. Any failed check or
 * requireNotNull throws and stops the steps that follow. The reservation and the open result are
 * stored in the two holders as soon as each exists.
 */
package unnamed

import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class RecoveryRoutine(
    private val slot: ExpiringSlot,
    private val request: Request,
    private val manager: RoutingManager,
    private val generation: EngineGeneration,
    private val tokenText: String,
    private val tokenHolder: ConfigHolder3,
    private val resultHolder: ConfigHolder3,
    private val pendingRef: AtomicReference<Any?>,
    private val flag: BooleanRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The slot must be valid, routing must be ready and released, and the session must already
        // be on the target endpoint before any waiting starts.
        check(slot.isValid() && request.routing.isReady())
        check((manager.engine.session as SessionSource).currentId() == request.target.endpoint)
        check(request.routing.state.awaitState() == ReleaseState.Released)
        // A timeout yields null, and requireNotNull then throws instead of going on without a
        // path.
        val path = requireNotNull(
            withTimeoutOrNull(
                slot.remainingTime(),
                PathWaitTask(SlotAction(slot, manager, request, 7), request.routing::physicalPath, null, 20),
            )
        ) as ResolvedPath
        check(slot.released.get() && slot.isValid() && path.isUsable())
        // The slot must not already be bound to another path.
        check(slot.activePath.compareAndSet(null, path) && slot.isValid())

        val token = requireNotNull(generation.registry.current())
        val key = requireNotNull(token.resolve(generation.registry, tokenText))
        // The engine config receives only the SHA-256 digest of the token text's UTF-8 bytes; the
        // resolved key is passed separately.
        val tokenHash = MessageDigest.getInstance("SHA-256")
            .digest(tokenText.toByteArray(Charsets.UTF_8))
        val reservation = generation.registry.execute(
            ReservationTask(manager.store, generation.registry, slot, 22)
        ) as RouteReservation
        tokenHolder.value = reservation
        manager.recoveryRequester.get()?.requestRecovery()

        manager.openJournal()
        // The handle is read after the journal is opened and must not be null.
        val handle = requireNotNull(manager.handle)
        val result = manager.engine.open(
            handle,
            Config2Holder(request.routing, tokenHash, generation.index),
            reservation,
            key,
            request.target.endpoint,
            request.target.params,
            true,
            ManagerCallback(16, manager, request),
            PendingCallback(pendingRef, manager, 1),
            ManagerCallback(17, manager, slot),
            object : SessionListener {},
        ) as Result
        // Stored before attach, so holders see the result even if attach throws.
        resultHolder.value = result
        manager.attach(
            reservation,
            result,
            request.target.endpoint,
            request.target.params,
            pendingRef,
            SlotAction(slot, request, path, 8),
            SlotCallback(6, slot),
            FlagCallback(flag, 0),
        )
    }
}

/*
 * Gives each call a fresh id, runs ScopedBlock in the scope's context, and posts a CallEvent
 * afterwards if notify is set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class ScopedCall(
    private val callId: Ref.IntRef,
    private val registry: CallRegistry,
    private val key: Any?,
    private val notify: Boolean
) {
    suspend fun run(scope: CallScope) {
        // Each call gets the next id from the registry's counter
        callId.element = (registry.counters().state.nextId as AtomicInteger).incrementAndGet()
        // The counter is incremented before this check, so a call rejected here still uses up an
        // id.
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        withContext(scope.context, ScopedBlock(scope, key))
        if (notify) {
            // A null key is posted with hash 0.
            registry.events.post(CallEvent(key, key?.hashCode() ?: 0, callId.element))
        }
    }
}

package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One attempt to recover a failed route with a fresh request. The claim names the failed route;
 * the first new route to set pendingRoute and the first engine run to set boundRun own the
 * recovery. pending is true while a fresh request should be made for it.
 */
class RecoveryHandle(@JvmField val routeId: String, claimed: RequestRoute?) {
    @JvmField
    val claim: AtomicReference<RecoveryClaim?> = AtomicReference(claimed?.let { RecoveryClaim(it) })

    @JvmField
    val pendingRoute: AtomicReference<RequestRoute?> = AtomicReference(null)

    @JvmField
    val boundRun: AtomicReference<EngineRun?> = AtomicReference(null)

    @JvmField
    val pending: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private val closed = AtomicBoolean(false)

    fun isOpen(): Boolean = !closed.get()

    /** Ready once a claim is in place and no route has taken the recovery yet. */
    fun isReady(): Boolean = isOpen() && claim.get() != null && pendingRoute.get() == null

    fun close() {
        if (closed.compareAndSet(false, true)) {
            pending.value = false
        }
    }
}

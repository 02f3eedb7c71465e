package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Who asked a run to stop (the user, the service's lifecycle) and the termination it owes. */
class StopIntent(private val receipt: TerminationReceipt) {
    val user = AtomicBoolean(false)
    val lifecycle = AtomicBoolean(false)

    /**
     * Lets the service stop for the start id the stop command left; with none yet, the receipt
     * waits for it. True when the termination settled.
     */
    fun settleTermination(lifetime: ServiceLifetime): Boolean = synchronized(receipt.lock) {
        receipt.stopPending = true
        val result = receipt.result
        if (result != null) {
            lifetime.owner.service.stopEngineServiceResult(result)
            true
        } else if (lifecycle.get()) {
            lifetime.owner.service.stopEngineService()
            true
        } else {
            false
        }
    }
}

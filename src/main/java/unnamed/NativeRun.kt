package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import mobile.PreparedRoutingPolicy
import soldaren.CommandServer

/**
 * One leased run of the native engine: what it opened (command socket and server, managed peer,
 * companion protector), its callback admission, how its start went and how it is cleaned up.
 */
class NativeRun(
    @JvmField val generation: EngineGeneration,
    @JvmField val token: Any,
    @JvmField val receipt: TerminationReceipt,
    scope: CoroutineScope,
    @JvmField val policy: PreparedRoutingPolicy?,
    @JvmField val digest: ByteArray,
    peer: ManagedPeer?,
    @JvmField val trace: StartTrace,
) {
    val managedPeer = AtomicReference(peer)
    val commandSocket = AtomicReference<Closeable?>(null)
    val commandServer = AtomicReference<CommandServer?>(null)
    val admission = OwnedCallbacks()
    val companionProtected = AtomicBoolean(false)
    val allocated = CompletableDeferred<Unit>()
    val started = CompletableDeferred<Boolean>()
    val terminalStatus = AtomicReference<TunnelStatus?>(null)
    val stopIntent = StopIntent(receipt)
    val cleanup = CleanupProgress()
    val drains = DrainQueue(scope)

    /** The run as routing takes it over: one object per run, so routing can tell the source still stands. */
    val routingSource by lazy { RoutingSource(generation, digest.clone(), token, drains.completion) }

    /** Stopping goes out under the run's token, so a newer run's status is never overwritten. */
    fun publishStopping() {
        TunnelStatusStore.publish(token, TunnelStatus.Stopping)
    }

    /** No engine callback is admitted any more. */
    fun clearCallbacks() {
        admission.close()
    }

    /** Stops the platform's default-interface monitor that the engine registered. */
    fun closeInterfaceMonitor() {
        val entry = admission.monitor.getAndSet(null) ?: return
        entry.closing.set(true)
        entry.receipt.get()?.stop()
        UnderlyingNetworkMonitor.unregisterListener(entry.wrapper)
    }
}

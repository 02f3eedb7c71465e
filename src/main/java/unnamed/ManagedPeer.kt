package unnamed

import android.net.ConnectivityManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * The managed peer of a run that serves a server connection: the resolved endpoint the engine
 * talks to, whose sockets are bound to the physical network and protected from the tunnel. It
 * stays open while the run is live and its session deadline has not passed.
 */
class ManagedPeer(
    private val service: LanbeMexService,
    @JvmField val source: ManagedPeerSource,
    @JvmField val run: TunnelRun,
    @JvmField val profileId: String?,
    @JvmField val endpoint: String,
    private val config: String,
    private val live: () -> Boolean,
    private val deadline: Long,
    private val onLost: (ManagedPeer) -> Unit,
) : SocketProtector {
    val closing = AtomicBoolean(false)
    val physicalPathChanged = AtomicBoolean(false)
    val preparation = AtomicReference<Job?>(null)

    override val vpnService: VpnService get() = service

    /** Binds a socket to the validated physical network, so it never loops into the tunnel. */
    override val socketBinder = SocketProtector.SocketBinder { fd ->
        val connectivity = service.getSystemService(ConnectivityManager::class.java)
        val network = connectivity?.let { PhysicalNetworks.validated(it) }
        if (network == null) {
            physicalPathChanged.set(true)
            error("no validated physical network")
        }
        ParcelFileDescriptor.fromFd(fd).use { network.bindSocket(it.fileDescriptor) }
    }

    override fun checkOpen() {
        ensureOpen()
    }

    /** The peer's first config, adopted once the run is still live before the deadline. */
    inner class Prepared(private val initial: String) {
        @Volatile
        var adopted = false

        fun buildInitialConfig(): String = initial

        fun adoptInitial() {
            ensureOpen()
            adopted = true
        }
    }

    fun prepare(): Prepared {
        ensureOpen()
        return Prepared(config)
    }

    /** Throws once the peer is closing, its run ended or its deadline passed. */
    fun ensureOpen() {
        check(!closing.get()) { "managed peer is closing" }
        check(SystemClock.elapsedRealtime() < deadline) { "managed peer session expired" }
        if (!live()) {
            if (closing.compareAndSet(false, true)) onLost(this)
            error("managed peer run is no longer live")
        }
    }

    fun lostPhysicalPath(): Boolean = physicalPathChanged.get()

    fun close() {
        closing.set(true)
        preparation.getAndSet(null)?.cancel()
    }
}

package com.lanbemex.vpn.tunnel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Process
import java.net.InetSocketAddress
import java.net.NetworkInterface
import soldaren.BridgeOptions
import soldaren.BridgeSession
import soldaren.ConnectionOwner
import soldaren.InterfaceUpdateListener
import soldaren.LocalDNSTransport
import soldaren.NeighborUpdateListener
import soldaren.NetworkInterfaceIterator
import soldaren.Notification
import soldaren.PlatformInterface
import soldaren.PlatformUser
import soldaren.ShellSession
import soldaren.StringIterator
import soldaren.WIFIState
import unnamed.NetworkLocalDnsTransport
import unnamed.PhysicalNetworks
import unnamed.UnderlyingNetworkMonitor
import unnamed.ValueThunk

/**
 * The platform side of the engine as an Android service answers it: the default-interface monitor
 * follows the default network, names resolve on the physical network, connection owners come from
 * the system, and what Android has no use for (shell, SSH, bridges, neighbors) is refused or empty.
 */
interface PlatformInterfaceWrapper : PlatformInterface {
    fun getContext(): Context

    override fun autoDetectInterfaceControl(fd: Int) {}

    override fun cancelNotification(tag: String, id: Int) {}

    override fun clearDNSCache() {}

    override fun findConnectionOwner(
        ipProtocol: Int,
        sourceAddress: String,
        sourcePort: Int,
        destinationAddress: String,
        destinationPort: Int,
    ): ConnectionOwner {
        val owner = ConnectionOwner()
        owner.setUserId(-1)
        if (Build.VERSION.SDK_INT >= 29) {
            val connectivity = getContext().getSystemService(ConnectivityManager::class.java)
            val uid = connectivity?.getConnectionOwnerUid(
                ipProtocol,
                InetSocketAddress(sourceAddress, sourcePort),
                InetSocketAddress(destinationAddress, destinationPort),
            ) ?: Process.INVALID_UID
            if (uid != Process.INVALID_UID) owner.setUserId(uid)
        }
        return owner
    }

    override fun getInterfaces(): NetworkInterfaceIterator {
        val interfaces = NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList()
        return InterfaceNameIterator(interfaces)
    }

    /** The system's interfaces, by name and index, as the engine walks them. */
    class InterfaceNameIterator(private val interfaces: List<NetworkInterface>) : NetworkInterfaceIterator {
        private var next = 0

        override fun hasNext(): Boolean = next < interfaces.size

        override fun next(): soldaren.NetworkInterface = interfaces[next++].let { system ->
            soldaren.NetworkInterface().apply { setName(system.name); setIndex(system.index) }
        }
    }

    override fun includeAllNetworks(): Boolean = false

    override fun underNetworkExtension(): Boolean = false

    override fun usePlatformAutoDetectInterfaceControl(): Boolean = true

    override fun usePlatformBridge(): Boolean = false

    override fun usePlatformShell(): Boolean = false

    // /proc/net is closed to apps from Android 10, where owners come from the system instead
    override fun useProcFS(): Boolean = Build.VERSION.SDK_INT < 29

    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        UnderlyingNetworkMonitor.unregisterListener(listener)
    }

    override fun closeNeighborMonitor(listener: NeighborUpdateListener) {}

    override fun registerMyInterface(name: String?) {}

    override fun sendNotification(notification: Notification?) {}

    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        val connectivity = getContext().getSystemService(ConnectivityManager::class.java) ?: error("connectivity service unavailable")
        UnderlyingNetworkMonitor.registerListener(connectivity, listener)
    }

    override fun startNeighborMonitor(listener: NeighborUpdateListener) {}

    override fun readWIFIState(): WIFIState? = null

    // names are looked up on the underlying (physical) network, found when each lookup runs
    override fun localDNSTransport(): LocalDNSTransport? =
        NetworkLocalDnsTransport(ValueThunk(19, getContext().getSystemService(ConnectivityManager::class.java)))

    override fun checkPlatformShell() {
        throw UnsupportedOperationException("platform shell is not available")
    }

    override fun readSystemSSHHostKey(): String? = null

    override fun lookupUser(name: String): PlatformUser? = null

    override fun openShellSession(
        user: PlatformUser,
        term: String,
        env: StringIterator,
        workingDir: String,
        width: Int,
        height: Int,
    ): ShellSession? = throw UnsupportedOperationException("platform shell is not available")

    override fun lookupSFTPServer(): String? = null

    override fun createBridge(options: BridgeOptions): BridgeSession? = null

    override fun tailscaleHostname(): String? = null

    companion object {
        /** The validated physical (non-VPN) network names are resolved on, or null. */
        @JvmStatic
        fun findUnderlyingNetwork(connectivity: ConnectivityManager): Network? = PhysicalNetworks.validated(connectivity)
    }
}

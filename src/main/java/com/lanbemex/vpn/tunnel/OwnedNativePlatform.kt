/*
 * Wraps a PlatformInterface delegate so that native-engine calls touching sockets, the tun,
 * default-interface monitoring, interface listing or connection-owner lookup only take effect
 * while the engine generation `owner` is still current in `generations`. The guarded methods take
 * a lease from NativeOwnership.acquire or run through callOwned/runOwned, call requireEffects, and
 * close the lease in finally; the rest forward straight to the delegate. The shared OwnedCallbacks
 * object holds the lock, active flag, inFlight count, monitor registration and closeFailed flag
 * that coordinate startDefaultInterfaceMonitor, closeDefaultInterfaceMonitor and
 * closeOwnedCallbacks. The secondary constructor wires every effect to a LanbeMexService, while
 * the primary one takes each effect as a function.
 */
package com.lanbemex.vpn.tunnel

import android.net.InetAddresses
import android.os.Build
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference
import soldaren.BridgeOptions
import soldaren.BridgeSession
import soldaren.ConnectionOwner
import soldaren.ExchangeContext
import soldaren.InterfaceUpdateListener
import soldaren.LocalDNSTransport
import soldaren.NeighborUpdateListener
import soldaren.NetworkInterfaceIterator
import soldaren.Notification
import soldaren.PlatformInterface
import soldaren.PlatformUser
import soldaren.ShellSession
import soldaren.StringIterator
import soldaren.TunOptions
import soldaren.WIFIState
import unnamed.CallbackLease
import unnamed.ConnectionOwnerHolder
import unnamed.InterfaceNames
import unnamed.MonitorRegistration
import unnamed.NativeMonitorLifetime
import unnamed.UnderlyingNetworkMonitor
import unnamed.EngineGeneration
import unnamed.Generations
import unnamed.NativeOwnership
import unnamed.OwnedCallbacks
import unnamed.OwnedLocalDnsTransport
import unnamed.OwnerLookupSource
import unnamed.RangeDelegate
import unnamed.ServiceOwnerLookup
import unnamed.SocketProtector
import unnamed.VerifiedOwner
import unnamed.VerifiedOwnerResolution

/**
 * Each side effect is a function parameter. With the defaults, there is no owner lookup and hasTun
 * is false, so findConnectionOwner returns an unverified owner. captureMonitorReceipt records
 * nothing, and staleDnsFailure calls errorCode(2) on the context when there is one.
 */
internal class OwnedNativePlatform(
    private val delegate: PlatformInterface,
    val owner: EngineGeneration,
    val generations: Generations,
    val callbacks: OwnedCallbacks,
    private val openTunEffect: (TunOptions?) -> Int,
    val requireEffects: () -> Unit,
    private val bindAndProtect: (Int) -> Unit,
    private val registerOwnedTun: (String) -> Unit = {},
    val staleDnsFailure: (ExchangeContext?) -> Unit = { context -> context?.errorCode(2) },
    private val captureMonitorReceipt: (InterfaceUpdateListener) -> NativeMonitorLifetime? = { null },
    private val ownerLookup: ((() -> Boolean) -> OwnerLookupSource)? = null,
    private val hasTun: () -> Boolean = { false },
    private val apiLevel: () -> Int = { Build.VERSION.SDK_INT },
    private val parseNumericAddress: (String) -> InetAddress = { InetAddresses.parseNumericAddress(it) },
    private val afterOwnerResolution: () -> Unit = {}
) : PlatformInterface {
    // Caches at most one OwnedLocalDnsTransport, shared by all callers. closeOwnedCallbacks resets
    // it to null, so the next call wraps a fresh delegate transport.
    private val localDns = AtomicReference<LocalDNSTransport?>()

    // A null delegate transport is not cached, so the delegate is asked again on the next call.
    // Any Throwable from the delegate or the wrapper is swallowed and yields null.
    override fun localDNSTransport(): LocalDNSTransport? {
        try {
            localDns.get()?.let { return it }
            val transport = delegate.localDNSTransport()
            if (transport != null) {
                val wrapped = OwnedLocalDnsTransport(transport, this)
                // Publish the wrapper unless another caller already installed one.
                do {
                    if (localDns.compareAndSet(null, wrapped)) {
                        return wrapped
                    }
                } while (localDns.get() == null)
                return localDns.get()
            }
        } catch (_: Throwable) {
        }
        return null
    }

    // Forwarded to the delegate with no generation check, like the other plain pass-through
    // methods below.
    override fun usePlatformAutoDetectInterfaceControl(): Boolean {
        return delegate.usePlatformAutoDetectInterfaceControl()
    }

    override fun autoDetectInterfaceControl(fd: Int) {
        // requireEffects runs inside callOwned before the descriptor is touched, so a failure
        // there means bindAndProtect is never reached.
        NativeOwnership.callOwned(owner, generations) { requireEffects(); bindAndProtect(fd) }
    }

    override fun openTun(options: TunOptions?): Int {
        // There is no lease here. In the secondary constructor, openTunEffect passes owner and
        // generations to the service itself.
        return openTunEffect(options)
    }

    override fun useProcFS(): Boolean {
        return delegate.useProcFS()
    }

    override fun findConnectionOwner(
        ipProtocol: Int,
        sourceAddress: String,
        sourcePort: Int,
        destinationAddress: String,
        destinationPort: Int
    ): ConnectionOwner {
        // Uses a fresh ConnectionOwnerHolder for every lookup.
        return findConnectionOwnerWithFactory(
            ipProtocol,
            sourceAddress,
            sourcePort,
            destinationAddress,
            destinationPort,
            { ConnectionOwnerHolder() }
        )
    }

    // T is an unchecked cast of the holder's connectionOwner, so a wrong T only fails at the
    // caller.
    internal fun <T : Any> findConnectionOwnerWithFactory(
        ipProtocol: Int,
        sourceAddress: String,
        sourcePort: Int,
        destinationAddress: String,
        destinationPort: Int,
        makeOwner: () -> ConnectionOwnerHolder
    ): T {
        // Without an owner lookup, or when no lease can be taken because the generation is not
        // current, the result is an unverified owner.
        val ownerRuntime = ownerLookup ?: return connectionOwner(makeOwner)
        val lease = NativeOwnership.acquire(owner, generations, callbacks, requireEffects)
            ?: return connectionOwner(makeOwner)
        return try {
            // The lookup is given this check so it can confirm, while it works, that the
            // generation is still current and a tun is still owned.
            val receiver = {
                NativeOwnership.isCurrent(owner, generations, callbacks, requireEffects) && hasTun()
            }
            // Lookup runs only on API 29 or later with both ports in 1..65535. For example, source
            // port 0 or 70000 falls through to an unverified owner. parseNumericAddress takes
            // literals only, so a host name throws and is caught below.
            if (apiLevel() >= 29 && sourcePort in 1..65535 && destinationPort in 1..65535) {
                val source = InetSocketAddress(parseNumericAddress(sourceAddress), sourcePort)
                val destination = InetSocketAddress(parseNumericAddress(destinationAddress), destinationPort)
                val resolved = RangeDelegate(ownerRuntime(receiver)).resolveOwner(ipProtocol, source, destination)
                // This hook runs after resolution but before the state is checked again and the
                // owner is built.
                afterOwnerResolution()
                NativeOwnership.callOwned(owner, generations) {
                    requireEffects()
                    // Active and hasTun are read again after resolution because they can change
                    // during the lookup. Only a VerifiedOwnerResolution fills the verified owner
                    // fields.
                    val active = synchronized(callbacks.lock) { callbacks.active }
                    if (active && hasTun() && resolved is VerifiedOwnerResolution) {
                        connectionOwner<T>(makeOwner, resolved.owner)
                    } else {
                        connectionOwner<T>(makeOwner)
                    }
                }
            } else {
                connectionOwner(makeOwner)
            }
        } catch (_: Exception) {
            connectionOwner(makeOwner)
        } finally {
            lease.close()
        }
    }

    // Throws if the generation is not current. The wrapping listener takes its own lease per
    // update, so updates that arrive after the generation is retired are dropped silently.
    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener?) {
        val lease = NativeOwnership.acquire(owner, generations, callbacks, requireEffects)
            ?: error("native engine generation is not current")
        val delegateListener = InterfaceUpdateListener { interfaceName, interfaceIndex, isExpensive, isConstrained ->
            val callbackLease = NativeOwnership.acquire(owner, generations, callbacks, requireEffects)
                ?: return@InterfaceUpdateListener
            try {
                listener?.updateDefaultInterface(interfaceName, interfaceIndex, isExpensive, isConstrained)
            } finally {
                callbackLease.close()
            }
        }
        // These flags record how far registration got, so the catch block undoes only what was
        // actually done.
        var entry: MonitorRegistration? = null
        var registered = false
        var stopped = false
        try {
            entry = callbacks.register(listener, delegateListener)
            registered = true
            delegate.startDefaultInterfaceMonitor(delegateListener)
            // The generation can be retired while the delegate starts. In that case the entry is
            // released and the delegate stopped (when release says so), and then the call throws.
            if (!NativeOwnership.isCurrent(owner, generations, callbacks, requireEffects)) {
                val shouldStop = callbacks.release(entry)
                stopped = true
                try {
                    if (shouldStop) {
                        delegate.closeDefaultInterfaceMonitor(delegateListener)
                    }
                } catch (stopFailure: Throwable) {
                    // A failure to stop is recorded in closeFailed and rethrown in place of the
                    // IllegalStateException.
                    callbacks.closeFailed.set(true)
                    throw stopFailure
                }
                throw IllegalStateException("native engine generation is not current")
            }
        } catch (failure: Throwable) {
            // Undo the delegate registration unless it was already stopped above.
            try {
                // The delegate is stopped only after a successful register, when the not-current
                // branch has not already handled it and release reports that the stop is needed.
                if (registered && !stopped && (entry?.let { callbacks.release(it) } ?: true)) {
                    delegate.closeDefaultInterfaceMonitor(delegateListener)
                }
            } catch (_: Throwable) {
                callbacks.closeFailed.set(true)
            }
            throw failure
        } finally {
            try {
                try {
                    // Runs on both success and failure. A failure while capturing the receipt only
                    // sets closeFailed, so it never replaces the outcome being returned or thrown.
                    entry?.receipt?.set(captureMonitorReceipt(delegateListener))
                } catch (_: Throwable) {
                    callbacks.closeFailed.set(true)
                }
            } finally {
                lease.close()
            }
        }
    }

    // There is no generation check. The caller's unwrapped listener must match the registered one
    // by identity, and the closing compareAndSet lets only the first of duplicate closes reach the
    // delegate. Unknown listeners, repeat calls or closed callbacks return without doing anything.
    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener?) {
        val (wrapper, lease) = synchronized(callbacks.lock) {
            if (callbacks.closed) {
                null
            } else {
                val entry = callbacks.monitor.get()
                if (entry != null && entry.listener === listener && entry.closing.compareAndSet(false, true)) {
                    // inFlight is raised under the lock and lowered by the lease in finally, so it
                    // stays counted until the delegate's close returns.
                    callbacks.inFlight++
                    Pair(entry.wrapper, CallbackLease { synchronized(callbacks.lock) { callbacks.inFlight-- } })
                } else {
                    null
                }
            }
        } ?: return
        try {
            // The delegate only knows the wrapper registered in startDefaultInterfaceMonitor, so
            // the wrapper is what gets passed here.
            delegate.closeDefaultInterfaceMonitor(wrapper)
        } catch (error: Throwable) {
            callbacks.closeFailed.set(true)
            throw error
        } finally {
            lease.close()
        }
    }

    // Throws if the generation is not current. Otherwise the delegate's iterator is returned, and
    // the lease is closed on the way out.
    override fun getInterfaces(): NetworkInterfaceIterator {
        val lease = NativeOwnership.acquire(owner, generations, callbacks, requireEffects)
            ?: error("native engine generation is not current")
        try {
            return delegate.interfaces
        } finally {
            lease.close()
        }
    }

    override fun underNetworkExtension(): Boolean {
        return delegate.underNetworkExtension()
    }

    override fun includeAllNetworks(): Boolean {
        return delegate.includeAllNetworks()
    }

    override fun clearDNSCache() {
        delegate.clearDNSCache()
    }

    override fun readWIFIState(): WIFIState? {
        return delegate.readWIFIState()
    }

    override fun usePlatformShell(): Boolean {
        return delegate.usePlatformShell()
    }

    override fun checkPlatformShell() {
        delegate.checkPlatformShell()
    }

    override fun openShellSession(
        username: PlatformUser?,
        workDir: String?,
        argv: StringIterator?,
        entrypoint: String?,
        columns: Int,
        rows: Int
    ): ShellSession? {
        return delegate.openShellSession(username, workDir, argv, entrypoint, columns, rows)
    }

    override fun lookupUser(username: String?): PlatformUser? {
        return delegate.lookupUser(username)
    }

    override fun readSystemSSHHostKey(): String? {
        return delegate.readSystemSSHHostKey()
    }

    override fun lookupSFTPServer(): String? {
        return delegate.lookupSFTPServer()
    }

    override fun usePlatformBridge(): Boolean {
        return delegate.usePlatformBridge()
    }

    override fun createBridge(options: BridgeOptions?): BridgeSession? {
        return delegate.createBridge(options)
    }

    override fun tailscaleHostname(): String? {
        return delegate.tailscaleHostname()
    }

    override fun startNeighborMonitor(listener: NeighborUpdateListener?) {
        delegate.startNeighborMonitor(listener)
    }

    override fun closeNeighborMonitor(listener: NeighborUpdateListener?) {
        delegate.closeNeighborMonitor(listener)
    }

    override fun sendNotification(notification: Notification?) {
        delegate.sendNotification(notification)
    }

    // Null or unusable names, a retired generation, inactive callbacks and any failure all end
    // silently. The tun is registered only while active.
    override fun registerMyInterface(name: String?) {
        if (name == null || !InterfaceNames.isUsable(name)) return
        val lease = NativeOwnership.acquire(owner, generations, callbacks, requireEffects) ?: return
        try {
            NativeOwnership.runOwned(owner, generations) {
                requireEffects()
                val active = synchronized(callbacks.lock) { callbacks.active }
                if (active) {
                    registerOwnedTun(name)
                }
            }
        } catch (_: Throwable) {
            // Registration failures are ignored.
        } finally {
            lease.close()
        }
    }

    // Drops the cached DNS wrapper and stops the delegate monitor for the listener taken from
    // callbacks. A failure to stop is ignored here and not recorded in closeFailed.
    internal fun closeOwnedCallbacks() {
        localDns.set(null)
        callbacks.takeListener()?.let { runCatching { delegate.closeDefaultInterfaceMonitor(it) } }
    }

    override fun cancelNotification(identifier: String?, notificationId: Int) {
        delegate.cancelNotification(identifier, notificationId)
    }

    // The user id is always set to -1. The Android platform, identity, user scope and verified
    // flag are set only when a VerifiedOwner receipt is given.
    private fun <T> connectionOwner(makeOwner: () -> ConnectionOwnerHolder, receipt: VerifiedOwner? = null): T {
        val owner = makeOwner().connectionOwner
        owner.setUserId(-1)
        if (receipt != null) {
            owner.setMyWayOwnerPlatform("android")
            owner.setMyWayOwnerIdentity(receipt.identity)
            owner.setMyWayOwnerUserScope(receipt.userScope)
            owner.setMyWayOwnerVerified(true)
        }
        return owner as T
    }

    override fun toString(): String = "OwnedNativePlatform"

    // Routes every effect to the service for this generation. When a socketProtector is given, it
    // binds and protects the descriptor itself; otherwise the service does both. Success is
    // reported through routingSocketProtected. Any failure reports routingSocketProtectionFailed,
    // runs onProtectFailure and is rethrown.
    constructor(
        service: LanbeMexService,
        owner: EngineGeneration,
        generations: Generations,
        callbacks: OwnedCallbacks = OwnedCallbacks(),
        socketProtector: SocketProtector? = null,
        onProtectFailure: () -> Unit = {}
    ) : this(
        delegate = service,
        owner = owner,
        generations = generations,
        callbacks = callbacks,
        openTunEffect = { options -> service.openOwnedNativeTun(options, owner, generations) },
        requireEffects = { service.requireNativeEffects(owner) },
        bindAndProtect = { fd ->
            try {
                if (socketProtector != null) {
                    socketProtector.checkOpen()
                    socketProtector.socketBinder.bindSocket(fd)
                    // check turns a false result from protect into an IllegalStateException, so
                    // the failure path runs.
                    check(socketProtector.vpnService.protect(fd))
                    // This second checkOpen catches a protector that was closed while the socket
                    // was being bound or protected.
                    socketProtector.checkOpen()
                } else {
                    service.bindAndProtectNativeSocket(fd)
                }
                service.routingSocketProtected(owner)
            } catch (error: Throwable) {
                service.routingSocketProtectionFailed(owner)
                onProtectFailure()
                throw error
            }
        },
        registerOwnedTun = { name -> service.registerOwnedNativeTunInterface(owner, name) },
        captureMonitorReceipt = UnderlyingNetworkMonitor::findController,
        ownerLookup = { isCurrentWithTun -> ServiceOwnerLookup(service, isCurrentWithTun) },
        hasTun = { service.hasOwnedNativeTun(owner) }
    )

    companion object {
        // The other version's step once its managed peer's tun descriptor is ready, which a merged Java
        // lambda nothing builds here names (DelegatedLambda kind 10, its peer a TunnelPeer); this
        // version hands the tun over in openTun.
        @JvmStatic
        fun onDescriptorReady(peer: Any, service: LanbeMexService, generation: EngineGeneration, next: unnamed.Supplier, fd: Int?): Any? =
            throw UnsupportedOperationException("the other version's tun descriptor step")

        // The other version's tun opening for a platform session (SwitchLambda kind 23, which nothing builds);
        // this version opens its tun through openTunEffect.
        @JvmStatic
        fun openTunForSession(service: LanbeMexService, generation: EngineGeneration, session: unnamed.PlatformSession, options: TunOptions): Any? =
            throw UnsupportedOperationException("the other version's tun opening")

        // The other version's native handle (ValueThunk kind 17, which nothing builds).
        @JvmStatic
        fun createHandle(platform: OwnedNativePlatform): Any? =
            throw UnsupportedOperationException("the other version's native handle")
    }
}

package com.lanbemex.vpn.probe

import android.content.Context
import com.lanbemex.vpn.tunnel.PlatformInterfaceWrapper
import soldaren.InterfaceUpdateListener
import soldaren.TunOptions

/**
 * The platform a probe's private command server runs on: no tun (a probe config has no tun
 * inbound), and the default-interface monitors it starts are tracked in [monitor] so the probe's
 * shutdown can stop them all.
 */
class ProbePlatformInterface(private val context: Context) : PlatformInterfaceWrapper {
    @JvmField
    val monitor = ProbeInterfaceMonitor(context)

    override fun getContext(): Context = context

    override fun openTun(tunOptions: TunOptions?): Int =
        throw UnsupportedOperationException("a latency probe opens no tun")

    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        monitor.start(listener)
    }

    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        monitor.close(listener)
    }
}

package com.lanbemex.vpn.probe

import android.content.Context
import soldaren.InterfaceUpdateListener
import unnamed.NativeMonitorReceipts
import unnamed.ReleaseState

/**
 * The default-interface monitors a probe's engine started. Once the probe is released no new one
 * starts, and shutdown stops those still running: Released when every stop succeeded.
 */
class ProbeInterfaceMonitor(private val context: Context) {
    private val listeners = LinkedHashSet<InterfaceUpdateListener>()
    private var released = false

    @Synchronized
    fun start(listener: InterfaceUpdateListener) {
        check(!released) { "the probe was released" }
        NativeMonitorReceipts.start(context, listener)
        listeners.add(listener)
    }

    @Synchronized
    fun close(listener: InterfaceUpdateListener) {
        if (listeners.remove(listener)) NativeMonitorReceipts.close(listener)
    }

    @Synchronized
    fun markReleased() {
        released = true
    }

    @Synchronized
    fun shutdown(): ReleaseState {
        released = true
        var failed = false
        for (listener in listeners.toList()) {
            try {
                NativeMonitorReceipts.close(listener)
            } catch (e: Exception) {
                failed = true
            }
        }
        listeners.clear()
        return if (failed) ReleaseState.Quarantined else ReleaseState.Released
    }
}

package com.lanbemex.vpn.probe

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.TunnelFailed
import unnamed.TunnelIdle
import unnamed.TunnelState
import unnamed.TunnelStarting
import unnamed.TunnelStatus
import unnamed.TunnelStopping
import unnamed.TunnelUp

/**
 * The tunnel's state for this process, as the latency prober reads it before it takes the engine's
 * command socket: the tunnel service publishes each change in [state]; idle until it does.
 */
object SingBoxService {
    @JvmField
    val state = MutableStateFlow<TunnelState>(TunnelIdle)

    @JvmStatic
    fun getState(): TunnelState = state.value

    /** The tunnel service's status (TunnelStatusStore) in the prober's terms. */
    @JvmStatic
    fun publish(status: TunnelStatus) {
        state.value = when (status) {
            TunnelStatus.Starting -> TunnelStarting
            TunnelStatus.Stopping -> TunnelStopping
            TunnelUp -> TunnelUp
            is TunnelStatus.Failed -> TunnelFailed(status.reason.toString())
            else -> TunnelIdle
        }
    }
}

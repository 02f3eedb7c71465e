package com.lanbemex.vpn.probe

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.TunnelIdle
import unnamed.TunnelState

/**
 * The tunnel's state for this process, as the latency prober reads it before it takes the engine's
 * command socket: the tunnel service publishes each change in [state]; idle until it does.
 */
object SingBoxService {
    @JvmField
    val state = MutableStateFlow<TunnelState>(TunnelIdle)

    @JvmStatic
    fun getState(): TunnelState = state.value
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The tunnel's state as the engine service moves it (Disconnected, Starting, Started, Stopping) or
 * ends it (Failed). A plain TunnelStatus() is the status before any tunnel was asked for.
 */
open class TunnelStatus : TunnelState {
    object Disconnected : TunnelStatus() {
        override fun toString() = "Disconnected"
    }

    object Starting : TunnelStatus() {
        override fun toString() = "Starting"
    }

    object Stopping : TunnelStatus() {
        override fun toString() = "Stopping"
    }

    data class Failed(val reason: StopReason) : TunnelStatus()

    override fun toString() = "TunnelStatus"

    companion object {
        /** The tunnel is up; the home screen compares the same object as TunnelUp. */
        @JvmField
        val Started: TunnelStatus = TunnelUp

        internal val published = MutableStateFlow<TunnelStatus>(Disconnected)

        /** The status the current run last published (TunnelStatusStore writes it). */
        @JvmStatic
        val state: StateFlow<TunnelStatus> = published.asStateFlow()
    }
}

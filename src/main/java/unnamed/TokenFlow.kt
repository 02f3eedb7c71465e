package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Whether a VPN access session is there, as its sessions come and go. */
class TokenFlow(@JvmField val sessions: StateFlow<VpnSession?>, @JvmField val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sessions.collect { collector.emit(it != null) }
    }
}

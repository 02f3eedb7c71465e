package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Keeps the user's override (protocol or server) that the next connection uses instead of the selection. */
class OverrideStore(initial: OverrideState = OverrideState(false, OverrideTarget(null, null))) {
    @JvmField
    val mutableState: MutableStateFlow<OverrideState> = MutableStateFlow(initial)

    @JvmField
    val state: StateFlow<OverrideState?> = mutableState

    /** A server picked while the override is on replaces the override's server and keeps its profile. */
    fun selectServer(serverId: String) {
        mutableState.update { current ->
            if (current.enabled) current.copy(target = current.target.copy(serverId = serverId)) else current
        }
    }
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A server connection the service serves by id until it is released. */
class ServerConnection(@JvmField val id: String) {
    private val closedState = MutableStateFlow(false)
    val closed: StateFlow<Boolean> get() = closedState

    fun release() {
        closedState.value = true
    }

    override fun toString() = "ServerConnection($id)"
}

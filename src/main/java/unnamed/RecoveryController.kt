package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the login-requests view state. Closing remembers what was shown, so that a back
 * navigation can close the view and restore it afterwards.
 */
class RecoveryController(val store: AccountStore) {
    val mutableState = MutableStateFlow(RecoveryState())
    val state: StateFlow<RecoveryState> = mutableState.asStateFlow()
    private var closed: RecoveryState? = null

    fun close() {
        closed = mutableState.value
        mutableState.value = RecoveryState()
    }

    fun restore() {
        val previous = closed ?: return
        closed = null
        mutableState.value = previous
    }
}

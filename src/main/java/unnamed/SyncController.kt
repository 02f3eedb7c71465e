package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The quick sign-in flow's state on the account screen (the role SignInCoordinator plays for the
 * other version's AuthViewModel): its status, code, loading flag and message. A reset returns it to
 * idle.
 */
class SyncController(val store: AccountStore, private val listener: () -> Unit) {
    val mutableState = MutableStateFlow(FlowUiState())
    val state: StateFlow<FlowUiState> = mutableState.asStateFlow()

    /** Whether a sign-in step is running. */
    fun isRunning(): Boolean = state.value.loading

    fun reset() {
        mutableState.value = FlowUiState()
        listener()
    }
}

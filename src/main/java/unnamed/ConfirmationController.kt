package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the account screen's confirmation (step-up) state; a reset closes the confirmation. */
class ConfirmationController(val store: AccountStore) {
    val mutableState = MutableStateFlow(ConfirmationState())
    val state: StateFlow<ConfirmationState> = mutableState.asStateFlow()

    fun reset() {
        mutableState.value = ConfirmationState()
    }
}

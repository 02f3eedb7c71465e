package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The other version's main screen model as its collectors use it: the screen state and the pending item's dismissal. */
class MainViewModel {
    @JvmField
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    fun dismissPending() {
        val state = uiState.value
        uiState.value = UiState(state.status, state.detail, state.summary, null)
    }
}

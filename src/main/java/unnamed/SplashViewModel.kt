package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Walks the splash steps (SplashStages.STEPS): each is shown until the screen reports it shown, then the
 * next one follows; after the last one the splash is finished and the activity moves to its first screen.
 */
class SplashViewModel : ViewModel() {
    private val state = MutableStateFlow(
        SplashState(SplashStages.STEPS.firstOrNull(), 0, SplashStages.STEPS.isEmpty())
    )
    val stateFlow: StateFlow<SplashState> = state.asStateFlow()

    fun onEvent(event: SplashEvent) {
        when (event) {
            is SplashEvent.Shown -> state.update { current ->
                // A report for a step that is no longer on screen (a repeat) changes nothing.
                if (current.finished || current.index != event.index) {
                    current
                } else {
                    val next = current.index + 1
                    SplashState(SplashStages.STEPS.getOrNull(next), next, next >= SplashStages.STEPS.size)
                }
            }
        }
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The start the activity shows before its first screen: loads the core (the container's ConfigService), then
 * walks the splash steps (SplashStages.STEPS), each on screen for STEP_MILLIS; after the last one the splash is
 * finished. A core that cannot load stops the start with CORE_UNAVAILABLE: Retry loads again, Dismiss closes
 * (onDismissed, the activity's finish).
 */
class SplashViewModel(
    private val core: ConfigService,
    @JvmField val onDismissed: () -> Unit,
) : ViewModel() {
    @JvmField val state = StateFlowImpl(SplashState())

    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateFlow<SplashState> = state as StateFlow<SplashState>

    /** The running load (SplashLoadJob kind 8); a Start while it runs starts none. */
    @JvmField var loadJob: Job? = null

    private val current: SplashState get() = state.value as SplashState

    // DispatchFunction2 kind 0 is this, inlined in the bound reference MainContent hands the splash.
    fun onEvent(event: SplashEvent) {
        when (event) {
            SplashEvent.Start -> if (loadJob == null) loadJob = viewModelScope.launch { load() }
            SplashEvent.Retry -> if (current.error == StartupError.CORE_UNAVAILABLE) {
                loadJob = null
                state.value = SplashState.copy(current, StartupPhase.CORE, 0, null, current.attempt + 1, 40)
                loadJob = viewModelScope.launch { load() }
            }
            SplashEvent.Dismiss -> if (current.error != null) {
                onDismissed()
                state.value = SplashState.copy(current, null, 0, null, 0, 31)
            }
        }
    }

    suspend fun load() {
        state.value = current.copy(phase = StartupPhase.CORE, error = null)
        if (core.states.first().error != null) {
            state.value = current.copy(error = StartupError.CORE_UNAVAILABLE)
            return
        }
        val steps = SplashStages.STEPS
        for (i in current.index until steps.size) {
            state.value = current.copy(phase = StartupPhase.STEPS, index = i, content = steps[i])
            delay(STEP_MILLIS)
        }
        state.value = current.copy(phase = StartupPhase.STEPS, index = steps.size, content = null, finished = true)
    }

    companion object {
        /** How long each splash step stays on screen. */
        const val STEP_MILLIS = 800L
    }
}

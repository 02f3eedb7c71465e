package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * A flow shared as state (what stateIn makes), with the cell it writes in view as [source], so the
 * model can read the current value where it cannot suspend.
 */
class SharedState(@JvmField val source: MutableStateFlow<Any?>) : StateFlow<Any?> by source {
    companion object {
        /**
         * stateIn: [upstream]'s values go into a cell that starts at [initial], collected in [scope]
         * while [started] says so (Eagerly: from now on).
         */
        @JvmStatic
        fun stateIn(upstream: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): SharedState {
            val cell = MutableStateFlow(initial)
            scope.launch {
                started.command(cell.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                    when (command) {
                        SharingCommand.START -> upstream.collect { cell.value = it }
                        SharingCommand.STOP -> {}
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> cell.value = initial
                    }
                }
            }
            return SharedState(cell)
        }
    }
}

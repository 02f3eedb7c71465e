package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The outcome of one engine run: its result, null until the run has ended. */
class RunOutcome {
    @JvmField
    val result: MutableStateFlow<RunResult?> = MutableStateFlow(null)
}

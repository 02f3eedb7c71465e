/*
 * Holds a value in Compose state and, on completion, clears the pending flag and reports the
 * current value along with whether the calling coroutine is still active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class StateValueHolder(
    val handlers: List<StateHandler>,
    value: Any?,
    val merger: StateMerger,
    spec: ValueSpec,
    val onComplete: (StateEvent) -> Unit,
    owner: ValueOwner
) : ValueHolder<Any?> {

    val state: MutableState<Any?> = mutableStateOf(value)
    /**
     * True until complete runs.
     */
    var pending: Boolean = true

    suspend fun complete() {
        val active = coroutineContext.isActive
        pending = false
        onComplete(StateEvent(state.value, active))
    }

    override val value: Any?
        get() = state.value
}

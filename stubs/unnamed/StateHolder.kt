// StateHolder stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (not public): the read-only StateFlow view
// of a MutableStateFlow. It answers through the real view (asStateFlow) and keeps the mutable flow in stateFlow,
// which its callers read.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateHolder<T>(@JvmField val stateFlow: MutableStateFlow<T>) : StateFlow<T> by stateFlow.asStateFlow() {
    private val initial: T = stateFlow.value

    /** The current value, as a bound reference to current() reads it. */
    fun current(): T = value

    /** Back to the value the flow held when the view was made. */
    fun reset() {
        stateFlow.value = initial
    }
}

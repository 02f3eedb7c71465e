// StateFlowImpl stands in for kotlinx.coroutines.flow.StateFlowImpl, the MutableStateFlow: it
// answers through a real MutableStateFlow. j and l are compareAndSet and updateState under R8's names;
// updateState is l under its own name, as the billing manager calls it.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowImpl private constructor(private val flow: MutableStateFlow<Any?>) : AnyMutableStateFlow, MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun j(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    /** updateState: a null expect sets the value in any case, else only while it still is expect. */
    fun l(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }

    fun updateState(expect: Any?, update: Any?): Boolean = l(expect, update)

    /** updateState as ReferenceInvoker's bound references call it. */
    fun update(expect: Any?, update: Any?): Boolean = l(expect, update)
}

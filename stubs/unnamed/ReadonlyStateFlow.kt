// ReadonlyStateFlow stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (the real class is not
// public): the read-only view of a MutableStateFlow, kept in b, answering through the real asStateFlow view.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow(@JvmField val b: MutableStateFlow<Any?>) : StateFlow<Any?> by b.asStateFlow()

// ReadonlyFlow stands in for kotlinx.coroutines.flow.ReadonlyStateFlow as R8 left it to its Java callers: the
// read-only face of a MutableStateFlow, whose one field is the flow it shows.
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ReadonlyFlow<T>(@JvmField val flow: StateFlow<T>)

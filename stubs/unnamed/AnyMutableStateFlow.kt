// AnyMutableStateFlow stands in for kotlinx.coroutines.flow.MutableStateFlow<Any?>; StateFlowImpl is the implementation.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface AnyMutableStateFlow : MutableStateFlow<Any?>

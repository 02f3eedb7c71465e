// MutableFlow stands in for kotlinx.coroutines.flow.MutableStateFlow under the name its callers use: the flows
// StateFlows hands out (SettableStateFlow) are one, so a caller can keep one and hand it to a StateHolder view.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MutableFlow : MutableStateFlow<Any?>

// a04 stands in for kotlinx.coroutines.flow.MutableStateFlow (its obfuscated name); StateFlowImpl is the implementation.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface a04 : MutableStateFlow<Any?>

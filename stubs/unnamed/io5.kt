// io5 stands in for kotlinx.coroutines.flow.StateFlow (its obfuscated name); ReadonlyStateFlow is the implementation.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface io5 : StateFlow<Any?>

// a04 stands in for kotlinx.coroutines.flow.MutableStateFlow (its obfuscated name); ko5 is the implementation.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface AnyMutableStateFlow : MutableStateFlow<Any?>

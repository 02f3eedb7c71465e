// StateCell is kotlinx.coroutines.flow.MutableStateFlow under a name given per file (the Java callers name the real type).
package unnamed

typealias StateCell = kotlinx.coroutines.flow.MutableStateFlow<Any?>

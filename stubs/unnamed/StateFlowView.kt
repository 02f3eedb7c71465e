// StateFlowView is kotlinx.coroutines.flow.StateFlow under a name given per file (the Java callers name the real type).
package unnamed

typealias StateFlowView = kotlinx.coroutines.flow.StateFlow<Any?>

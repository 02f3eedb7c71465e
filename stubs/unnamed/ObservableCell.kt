// ObservableCell is kotlinx.coroutines.flow.StateFlow under a name given per file (LoginPoller's read-only state).
package unnamed

typealias ObservableCell = kotlinx.coroutines.flow.StateFlow<Any?>

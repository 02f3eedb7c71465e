// ScopeContext is kotlin.coroutines.CoroutineContext under a name given per file (the Java callers name the real type).
package unnamed

typealias ScopeContext = kotlin.coroutines.CoroutineContext

// CoroutineContinuation is kotlin.coroutines.Continuation under a name given per file (the Java callers name the real interface).
package unnamed

typealias CoroutineContinuation = kotlin.coroutines.Continuation<*>

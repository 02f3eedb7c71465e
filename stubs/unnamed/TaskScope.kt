// TaskScope is kotlinx.coroutines.CoroutineScope under a name given per file (the Java callers name the real type).
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope

// StartMode is kotlinx.coroutines.CoroutineStart under a name given per file (the Java callers name the real enum).
package unnamed

typealias StartMode = kotlinx.coroutines.CoroutineStart

// SessionElement is kotlinx.coroutines.Job under a name given per file (the Java callers name the real type).
package unnamed

typealias SessionElement = kotlinx.coroutines.Job

// lt2 is kotlinx.coroutines.Job under its obfuscated name (the Java callers name the real type).
package unnamed

typealias lt2 = kotlinx.coroutines.Job

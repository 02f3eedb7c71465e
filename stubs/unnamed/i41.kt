// i41 is kotlin.coroutines.Continuation under its obfuscated name (the Java callers name the real interface).
package unnamed

typealias i41<T> = kotlin.coroutines.Continuation<T>

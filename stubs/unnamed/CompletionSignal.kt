// CompletionSignal is kotlinx.coroutines.CompletableDeferred under a name given per file: complete(value) signals
// whoever awaits it.
package unnamed

typealias CompletionSignal = kotlinx.coroutines.CompletableDeferred<Any?>

// dw0 stands in for kotlinx.coroutines.CompletableDeferredImpl (its obfuscated name; the class is internal):
// dw0() makes the real one through CompletableDeferred().
package unnamed

import kotlinx.coroutines.CompletableDeferred

fun dw0(): CompletableDeferred<Any?> = CompletableDeferred()

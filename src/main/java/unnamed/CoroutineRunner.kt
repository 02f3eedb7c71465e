/*
 * Bundles a suspending body with its scope and FloatStore context, and records whether a scoped
 * block is in progress.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class CoroutineRunner(
    val scope: FlingScroller,
    val body: suspend (Any?) -> Any?,
    var context: FloatStore,
) {
    val queue = AppConfig(8)
    var running = false

    suspend fun runScoped(block: suspend (CoroutineRunner) -> Unit) {
        // The finally clears running even if block throws or is cancelled; coroutineScope also
        // waits for any coroutines that block starts.
        running = true
        try {
            coroutineScope {
                block(this@CoroutineRunner)
            }
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun runAll(reading: Reading) {
            val items = reading.items
            var i = 0
            val size = items.size
            while (i < size) {
                items[i].run()
                i++
            }
        }
    }
}

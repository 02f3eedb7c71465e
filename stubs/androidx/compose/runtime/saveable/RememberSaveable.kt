// Stand-in for Compose's rememberSaveable: remembered like remember(inputs); nothing outlives the
// composition here (no saved-state registry).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T {
    val c = currentComposer
    var invalid = false
    for (input in inputs) invalid = c.changed(input) or invalid
    return c.cache(invalid, init) as T
}

/*
 * Wraps a press callback into a coroutine block invoking it at the down position.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun pressHandler(
    onPress: suspend PressScope.(Offset) -> Unit,
    pressScope: PressScope,
    down: PointerChange
): suspend CoroutineScope.() -> Unit = {
    pressScope.onPress(down.position)
}

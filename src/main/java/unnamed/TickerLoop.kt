/*
 * Handles pointer input in one of two ways, chosen by mode: it reports the position of a single
 * press, or it reports a flag for every pointer event.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class TickerLoop(
    private val onTick: (Any) -> Unit,
    private val mode: Int,
) {

    private suspend fun AwaitPointerEventScope.tickOnce() {
        val down = awaitFirstDown()
        // The down is consumed before the tick. The matching up is consumed too, unless the
        // gesture was cancelled.
        down.consume()
        onTick(down.position)
        waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }

    private suspend fun AwaitPointerEventScope.tickLoop(): Nothing {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Loops until the coroutine is cancelled. Each event seen in the Initial pass ticks
            // with the negated match result.
            onTick(!Flags.matches(event))
        }
    }

    suspend fun AwaitPointerEventScope.run() {
        if (mode == 0) tickOnce() else tickLoop()
    }
}

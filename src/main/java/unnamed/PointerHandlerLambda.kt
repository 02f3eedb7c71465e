package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * MainContent's swipe back: on a screen that back leaves (displayMode.animated), a drag to the right longer
 * than threshold pixels (72 dp) goes Home, as back does.
 */
class PointerHandlerLambda(
    private val threshold: Float,
    private val displayMode: DisplayMode,
    private val screenState: RegionState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) {
            awaitPointerEventScope {
                val down = awaitFirstDown()
                val up = waitForUpOrCancellation()
                if (up != null && displayMode.animated && x(up.position) - x(down.position) > threshold) {
                    screenState.setValue(Screen.Home)
                }
            }
        }
    }

    // An offset packs x in its high 32 bits.
    private fun x(position: Long): Float = java.lang.Float.intBitsToFloat((position shr 32).toInt())
}

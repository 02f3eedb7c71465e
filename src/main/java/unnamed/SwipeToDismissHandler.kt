package unnamed

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The notification card's swipe: a horizontal drag moves the card (offset); on release, a drag past
 * a third of the card's width dismisses it (dismissed, then onDismiss), a shorter one puts it back.
 */
class SwipeToDismissHandler(
    val onDismiss: Function0<Any?>,
    val dismissed: MutableValue,
    val offset: FloatState,
    val width: SnapshotMutableStateImpl,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            var startX = Float.NaN
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: continue
                val x = Float.fromBits((change.position ushr 32).toInt())
                if (change.pressed) {
                    if (startX.isNaN()) startX = x
                    offset.setFloatValue(x - startX)
                    change.consume()
                } else if (!startX.isNaN()) {
                    startX = Float.NaN
                    if (Math.abs(offset.getFloatValue()) > width.intValue / 3f) {
                        dismissed.value = true
                        onDismiss.invoke()
                    } else {
                        offset.setFloatValue(0f)
                    }
                }
            }
        }
    }
}

// Stand-ins for Compose foundation's gesture helpers as compiled code calls them, with the caller's continuation
// passed last (awaitFirstDown as Gestures.awaitDown/awaitDownOnPass, waitForUpOrCancellation's release wait as
// Taps.awaitRelease, awaitPointerEvent for one pass as PointerWaits.awaitPass, changedToUp and isOutOfBounds as
// PointerChecks), over the pointer input stand-in (androidx.compose.ui.input.pointer), and the values the tap
// and press detectors hand back (UpOutcome, CanceledOutcome, ExitOutcome through a ResultRef).
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private fun callSuspend(block: suspend () -> Any?, completion: Any?): Any? =
    (block as (Continuation<Any?>) -> Any?)(completion as Continuation<Any?>)

object Gestures {
    /** The first change that goes down on the main pass. mask is the defaults mask of the compiled call. */
    @JvmStatic
    fun awaitDown(scope: AwaitPointerEventScope, completion: Any?, mask: Int): Any? =
        awaitDownOnPass(scope, PointerEventPass.Main, completion)

    @JvmStatic
    fun awaitDownOnPass(scope: AwaitPointerEventScope, pass: PointerEventPass, completion: Any?): Any? =
        callSuspend({
            var down: PointerInputChange? = null
            while (down == null) {
                down = scope.awaitPointerEvent(pass).changes.firstOrNull { it.pressed && !it.previousPressed }
            }
            down
        }, completion)
}

object Taps {
    /** Waits until every pointer is up (true) or a change is consumed (false, the press was taken elsewhere). */
    @JvmStatic
    fun awaitRelease(scope: AwaitPointerEventScope, down: Any?, pass: PointerEventPass, completion: Any?): Any? =
        callSuspend({
            var released: Boolean? = null
            while (released == null) {
                val changes = scope.awaitPointerEvent(pass).changes
                if (changes.any { it.isConsumed }) {
                    released = false
                } else if (changes.all { !it.pressed }) {
                    released = true
                }
            }
            released
        }, completion)
}

object PointerWaits {
    /** The next pointer event on pass. */
    @JvmStatic
    fun awaitPass(scope: AwaitPointerEventScope, pass: PointerEventPass, completion: Any?): Any? =
        callSuspend({ scope.awaitPointerEvent(pass) }, completion)
}

object PointerChecks {
    /** The change went up: it is not pressed now and was before. */
    @JvmStatic
    fun isUp(change: PointerChange): Boolean = !change.pressed && change.previousPressed

    /** The change lies outside the size (packed width and height in ints) widened by padding (packed floats). */
    @JvmStatic
    fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((padding ushr 32).toInt())
        val padY = Float.fromBits(padding.toInt())
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }
}

/** Where a tap detector's wait for the pointer to go up ended. */
class ResultRef {
    @JvmField
    var value: Any? = null
}

/** Every pointer went up; change is the first one. */
class UpOutcome(@JvmField val change: PointerChange)

/** The gesture was cancelled (a change was consumed or left the bounds). */
class CanceledOutcome private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CanceledOutcome = CanceledOutcome()
    }
}

/** The pointer left the node (an exit event) before going up. */
class ExitOutcome private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ExitOutcome = ExitOutcome()
    }
}

/** The press callbacks of a press gesture detector. */
interface PressTracker {
    fun onPress()

    fun onRelease()
}

/** The node a tap handler belongs to; target is what it is attached to, null while detached. */
fun interface TargetHolder {
    fun target(): Any?
}

/*
 * Supplies coroutine bodies for Compose pointer input and for a Kotlin sequence builder, each
 * returned as a lambda that the caller runs in the matching scope. trackPointer writes the active
 * pointer's id and position into a shared ViewModelState as events arrive.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object ViewTraversalTask {

    /* Follows the tracked pointer, switching to another pressed pointer when it lifts, until none is pressed. */
    fun trackPointer(state: ViewModelState): suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown(requireUnconsumed = false);
        state.pointerId = down.id;
        state.position = down.position;
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main);
            val pressed = event.changes.filter { it.pressed };
            // Keeps following the same pointer while it stays pressed; if it lifted, the first
            // remaining pressed pointer takes over.
            var change = pressed.firstOrNull { it.id == state.pointerId };
            if (change == null) {
                change = pressed.firstOrNull();
            }
            if (change != null) {
                state.pointerId = change.id;
                state.position = change.position;
            }
            // Checked after the update, so on release the last position stays in state and only
            // the id is cleared to -1.
            if (pressed.isEmpty()) {
                state.pointerId = PointerId(-1L);
                break;
            }
        }
    }

    fun awaitRelease(pass: PointerEventPass): suspend AwaitPointerEventScope.() -> PointerInputChange? = {
        waitForUpOrCancellation(pass)
    }

    /* Yields the view itself, then the views below it. */
    fun viewTree(view: View): suspend SequenceScope<View>.() -> Unit = {
        yield(view);
        if (view is ViewGroup) {
            yieldAll(ViewTreeIterator(ChildIteratorFactory(7, view)));
        }
    }
}

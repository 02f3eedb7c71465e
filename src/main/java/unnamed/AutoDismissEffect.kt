package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The notification card's auto-dismiss effect (a compiled suspend lambda run by LaunchedEffect):
 * unless the card is already dismissed, the progress bar runs down from full to empty over
 * [DURATION_MS], then the card is marked dismissed and onDismiss is called.
 */
class AutoDismissEffect(
    val autoDismiss: Boolean,
    val progress: FloatAnimatable,
    val accent: NotificationAccent,
    val onDismiss: Function0<Any?>,
    val dismissed: MutableValue,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (autoDismiss && dismissed.value != true) {
                progress.snapTo(1f)
                for (step in STEPS - 1 downTo 0) {
                    delay(DURATION_MS / STEPS)
                    progress.snapTo(step.toFloat() / STEPS)
                }
                dismissed.value = true
                onDismiss.invoke()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    companion object {
        const val DURATION_MS = 5000L
        const val STEPS = 50
    }
}

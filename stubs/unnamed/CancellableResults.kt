// The two CancellableContinuationImpl members that are internal in kotlinx.coroutines, for the Kotlin callers that
// call them on CancellableContinuationAdapter (AppUtils): getResult and resetStateReusable, through CancellableContinuationAdapter's static bridges.
package unnamed

fun CancellableContinuationAdapter.getResult(): Any? = CancellableContinuationAdapter.resultOf(this)

fun CancellableContinuationAdapter.resetStateReusable(): Boolean = CancellableContinuationAdapter.resetReusable(this)

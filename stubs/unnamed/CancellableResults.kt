// The two CancellableContinuationImpl members that are internal in kotlinx.coroutines, for the Kotlin callers that
// call them on wo0 (AppUtils): getResult and resetStateReusable, through wo0's static bridges.
package unnamed

fun wo0.getResult(): Any? = wo0.resultOf(this)

fun wo0.resetStateReusable(): Boolean = wo0.resetReusable(this)

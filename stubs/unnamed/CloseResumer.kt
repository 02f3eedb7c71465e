// Stand-in for kotlinx.coroutines' merged close-handler lambdas (a kind): kind 3, awaitClose's, resumes the waiting
// continuation once the channel closes.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CloseResumer(@JvmField val kind: Int, @JvmField val continuation: Continuation<Unit>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}

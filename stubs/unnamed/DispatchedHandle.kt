// Stand-in for kotlinx.coroutines' DispatchedContinuation as getOrCreateCancellable reads it (AppUtils): a
// continuation that may hold a reusable cancellable continuation to claim.
package unnamed

import kotlin.coroutines.Continuation

interface DispatchedHandle : Continuation<Any?> {
    fun claimReusable(): CancellableContinuationAdapter?
}

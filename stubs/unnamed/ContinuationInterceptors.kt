// Stand-in for kotlin.coroutines.intrinsics' intercepted() under the static form AppUtils calls: the real one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object ContinuationInterceptors {
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

// ContinuationUtils stands in for kotlin.coroutines.intrinsics' intercepted (R8's merged name): the real one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object ContinuationUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun intercepted(continuation: Any?): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
}

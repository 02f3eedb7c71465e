// Stand-in for kotlinx.coroutines' internal ChildCancelledException (mapLatest cancels the previous value's task with
// it): a cancellation without a stack trace.
package unnamed

import java.util.concurrent.CancellationException

class SupersededException : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable = this
}

// Stand-in for the observer of androidx.lifecycle's repeatOnLifecycle (SuspendStateTask kind 7): on the start event
// it launches the block in the scope (one at a time, under the mutex), on the cancel event it cancels it, and on
// ON_DESTROY it resumes the waiting call.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RepeatObserver(
    private val startEvent: Lifecycle.Event?,
    private val launchedJob: ObjectRef,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val waiter: CancellableWaiter,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == cancelEvent) {
            (launchedJob.element as Job?)?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            waiter.resumeWith(Result.success(Unit))
        }
    }
}

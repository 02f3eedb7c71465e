// Stand-in for androidx.lifecycle's repeatOnLifecycle (lifecycle-runtime-ktx, served only as an AAR): the block runs
// in a new coroutine each time the lifecycle reaches the state and is cancelled when it falls below it; the call
// returns when the lifecycle is destroyed.
@file:JvmName("RepeatOnLifecycleKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState === Lifecycle.State.DESTROYED) return
    coroutineScope {
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                // The event that brings the lifecycle up to the state, and the one that takes it below.
                val startWorkEvent = Lifecycle.State.values()[state.ordinal - 1].let { Lifecycle.Event.upFrom(it) }
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                observer = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        launchedJob = this@coroutineScope.launch { mutex.withLock { coroutineScope { block() } } }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) cont.resume(Unit)
                }
                addObserver(observer!!)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { removeObserver(it) }
        }
    }
}

// Stand-in for androidx.lifecycle's lifecycleScope (lifecycle-runtime-ktx, served only as an AAR): a scope on the
// main thread that is cancelled when its lifecycle is destroyed.
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

private class LifecycleCoroutineScope(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

val Lifecycle.coroutineScope: CoroutineScope
    get() {
        while (true) {
            (internalScopeRef.get() as CoroutineScope?)?.let { return it }
            val scope = LifecycleCoroutineScope(this, SupervisorJob() + Dispatchers.Main.immediate)
            if (internalScopeRef.compareAndSet(null, scope)) {
                // The observer is added at once on the calling thread, whereas the library
                // launches this registration on Dispatchers.Main.immediate.
                if (currentState <= Lifecycle.State.DESTROYED) scope.coroutineContext.cancel() else addObserver(scope)
                return scope
            }
        }
    }

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = lifecycle.coroutineScope

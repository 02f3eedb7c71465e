/*
 * Ties a coroutine context to a lifecycle, cancelling the context's job once the lifecycle reaches
 * DESTROYED. The constructor does not register this object as an observer, so onStateChanged runs
 * only after a caller adds it to the lifecycle.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class LifecycleBoundObserver implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleBoundObserver(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // The lifecycle must be a LifecycleRegistry; if it is already destroyed, the job is
        // cancelled at once.
        if(((androidx.lifecycle.LifecycleRegistry)lifecycle).getCurrentState() == LifecycleState.DESTROYED) {
            ComposeUiHelpers.cancelCoroutineJob(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        Lifecycle lifecycle = this.lifecycle;
        // On any event, a state at or below DESTROYED in enum order unregisters this observer and
        // cancels the job; all other states leave both untouched.
        if(((androidx.lifecycle.LifecycleRegistry)lifecycle).getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            ComposeUiHelpers.cancelCoroutineJob(this.coroutineContext, null);
        }
    }
}

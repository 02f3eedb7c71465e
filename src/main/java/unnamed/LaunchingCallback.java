/*
 * Maps the lifecycle hooks of a ContinuationCallback onto coroutines launched in the given scope.
 * Start launches a ConnectionNoticeLoop, and success or failure launches an InvokeBlock that
 * carries the outcome. onInvoke runs the thunk directly on the calling thread, without launching
 * anything.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchingCallback extends ContinuationCallback {
    public final CoroutineScope scope;
    public final hs job;
    public final ValueThunk callback;

    public LaunchingCallback(final boolean startFromInvoke, final CoroutineScope scope, final hs job, final ValueThunk callback) {
        super(startFromInvoke);
        this.scope = scope;
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final void onStart() {
        CoroutineLauncher.startJob(scope, null, null, new ConnectionNoticeLoop(this, null, 25), 3);
    }

    @Override
    public final void onInvoke() {
        callback.invoke();
    }

    @Override
    public final void onSuccess(final Outcome value) {
        // Success and failure build the same InvokeBlock and differ only in the trailing tag, 0
        // for success and 1 for failure, which tells the block which path it is handling.
        CoroutineLauncher.startJob(scope, null, null, new InvokeBlock(this, value, null, 0), 3);
    }

    @Override
    public final void onFailure(final Outcome error) {
        CoroutineLauncher.startJob(scope, null, null, new InvokeBlock(this, error, null, 1), 3);
    }
}

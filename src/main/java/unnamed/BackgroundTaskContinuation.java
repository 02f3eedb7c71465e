/*
 * Continuation for BackgroundTask.execute: it stores the resumed result and the state label, then
 * calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackgroundTaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackgroundTask task;

    public BackgroundTaskContinuation(BackgroundTask backgroundTask, ContinuationImpl continuation2) {
        super(continuation2);
        this.task = backgroundTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells execute that it is resuming, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return BackgroundTask.execute(this.task, this);
    }
}

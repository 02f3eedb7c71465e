/*
 * Starts constraint tracking for a work spec as a coroutine on the given dispatcher and returns
 * its Job, which the caller can cancel to end the tracking task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public abstract class WorkConstraintsTrackerHelper {
    public static final String TAG;

    static {
        TAG = Logger3.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final Job track(ConstraintsTracker capabilitiesHolder, WorkSpecData workSpec, CoroutineDispatcher dispatcher, ConstraintsListener listener) {
        return CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, null, new ConstraintsTrackingTask(capabilitiesHolder, workSpec, listener, null, 5), 3);
    }
}

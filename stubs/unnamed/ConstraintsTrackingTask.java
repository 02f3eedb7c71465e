// Stand-in for the coroutine WorkConstraintsTrackerHelper.track launches (WorkManager's constraint tracking, which
// nothing here starts): the stand-in tracks nothing.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConstraintsTrackingTask implements Function2<Object, Object, Object> {
    public final ConstraintsTracker tracker;
    public final WorkSpecData workSpec;
    public final ConstraintsListener listener;

    public ConstraintsTrackingTask(ConstraintsTracker tracker, WorkSpecData workSpec, ConstraintsListener listener, Object completion, int kind) {
        this.tracker = tracker;
        this.workSpec = workSpec;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("WorkManager's constraint tracking");
    }
}

// Stand-in for WorkManager's WorkerWrapper as the foreground block reads it: the work it runs.
package unnamed;

public final class WorkSpecTracker {
    public final WorkRecord workRecord;

    public WorkSpecTracker(WorkRecord workRecord) {
        this.workRecord = workRecord;
    }
}

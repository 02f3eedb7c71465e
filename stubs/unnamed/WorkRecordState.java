// Stand-in for WorkManager's WorkInfo.State: whether the work has finished.
package unnamed;

public interface WorkRecordState {
    boolean isFinished();
}

// TaskUtils stands in for Play services' Tasks statics (not served): failWith is Tasks.forException, a task that
// already failed with the exception.
package unnamed;

public final class TaskUtils {
    private TaskUtils() {}

    public static PendingTaskImpl failWith(Exception exception) {
        PendingTaskImpl task = new PendingTaskImpl();
        task.setException(exception);
        return task;
    }
}

// Stand-in for an internal class of Google Play services (obfuscated, not served here): the owner of a task factory (b) and of the log
// the tasks it starts are recorded in (i, by event code).
package unnamed;

public class TaskOwner {
    public final TaskFactory b;
    public final TaskLog i;

    public TaskOwner(TaskFactory b, TaskLog i) {
        this.b = b;
        this.i = i;
    }

    /** Makes the task of a request. */
    public interface TaskFactory {
        PendingResult a(TaskRequest request);
    }

    /** Records a started task under an event code. */
    public interface TaskLog {
        void e(int code, PendingResult task);
    }
}

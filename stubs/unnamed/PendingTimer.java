// PendingTimer stands in for a posted ad timeout: the host it was posted on and the task.
package unnamed;

public class PendingTimer {
    public final Object host;
    public final Object task;

    public PendingTimer(Object host, Object task) {
        this.host = host;
        this.task = task;
    }
}
